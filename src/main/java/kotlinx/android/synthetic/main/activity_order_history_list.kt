/*
 * Exposes the refresh container and the list of the order-history-list layout as Activity and
 * Fragment properties that look up their id on every read.
 */
package kotlinx.android.synthetic.main.activity_order_history_list

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_order_history_list:
// each view is looked up by its id on every access, as the plugin did.

val Activity.refresh_packages_list: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.refresh_packages_list)
/**
 * The property keeps the snake_case spelling of its id, since the getter name and the id it reads
 * are written the same.
 */
val Fragment.refresh_packages_list get() = FragmentView.find<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(this, R.id.refresh_packages_list)

val Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvData)
val Fragment.rvData get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvData)

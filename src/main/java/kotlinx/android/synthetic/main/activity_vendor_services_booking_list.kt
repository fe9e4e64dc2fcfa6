package kotlinx.android.synthetic.main.activity_vendor_services_booking_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_vendor_services_booking_list:
// each view is looked up by its id on every access, as the plugin did.

val Activity.refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.refreshLayout)
val Fragment.refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = view!!.findViewById(R.id.refreshLayout)

val Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvData)
val Fragment.rvData: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rvData)

val Activity.tvNoResults: android.widget.TextView get() = findViewById(R.id.tvNoResults)
val Fragment.tvNoResults: android.widget.TextView get() = view!!.findViewById(R.id.tvNoResults)

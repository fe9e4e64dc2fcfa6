/*
 * Declares one pair of view properties per id of layout activity_activities_list. The Activity
 * form searches the activity's window, and the Fragment form goes through FragmentView.find.
 */
package kotlinx.android.synthetic.main.activity_activities_list

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_activities_list:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnAddNewEntry: android.widget.Button get() = findViewById(R.id.btnAddNewEntry)
/**
 * The type here is inferred from find and so may be null. The Activity form is declared non-null,
 * so a missing id fails inside its getter.
 */
val Fragment.btnAddNewEntry get() = FragmentView.find<android.widget.Button>(this, R.id.btnAddNewEntry)

val Activity.ivSearch: android.widget.ImageView get() = findViewById(R.id.ivSearch)
val Fragment.ivSearch get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivSearch)

val Activity.refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.refreshLayout)
/**
 * A view whose class differs from the type named here fails with a ClassCastException when read.
 */
val Fragment.refreshLayout get() = FragmentView.find<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(this, R.id.refreshLayout)

val Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvData)
val Fragment.rvData get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvData)

val Activity.tvListCount: android.widget.TextView get() = findViewById(R.id.tvListCount)
val Fragment.tvListCount get() = FragmentView.find<android.widget.TextView>(this, R.id.tvListCount)

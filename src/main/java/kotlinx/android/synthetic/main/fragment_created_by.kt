/*
 * Exposes the search field, the close and ok images and the staff list of layout
 * fragment_created_by as Activity and Fragment extension properties, each resolved by id on every
 * access.
 */
package kotlinx.android.synthetic.main.fragment_created_by

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_created_by:
// each view is looked up by its id on every access, as the plugin did.

val Activity.etSearchQuery: android.widget.EditText get() = findViewById(R.id.etSearchQuery)
/**
 * etSearchQuery is an EditText, and reading its text through this getter repeats the search each
 * time.
 */
val Fragment.etSearchQuery get() = FragmentView.find<android.widget.EditText>(this, R.id.etSearchQuery)

val Activity.ivClose: android.widget.ImageView get() = findViewById(R.id.ivClose)
val Fragment.ivClose get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivClose)

val Activity.ivOk: android.widget.ImageView get() = findViewById(R.id.ivOk)
val Fragment.ivOk get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivOk)

/**
 * Returns the RecyclerView only; no adapter or layout manager is set here.
 */
val Activity.rvStaffList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvStaffList)
val Fragment.rvStaffList get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvStaffList)

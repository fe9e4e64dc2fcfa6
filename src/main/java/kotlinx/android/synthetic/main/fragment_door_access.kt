/*
 * Exposes the block container, progress bar, list, header and empty-result text of layout
 * fragment_door_access as Activity and Fragment extension properties. The Activity getters search
 * the window through findViewById, and the Fragment getters hand the fragment and the id to
 * FragmentView.find.
 */
package kotlinx.android.synthetic.main.fragment_door_access

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_door_access:
// each view is looked up by its id on every access, as the plugin did.

val Activity.clMainDoorAccessBlock: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clMainDoorAccessBlock)
val Fragment.clMainDoorAccessBlock get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clMainDoorAccessBlock)

/**
 * progressBar, rvData and tvNoResults are separate ids, and this code ties the visibility of none
 * to another, so callers switch each one themselves.
 */
val Activity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)
val Fragment.progressBar get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.progressBar)

val Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvData)
val Fragment.rvData get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvData)

val Activity.tvHeader: android.widget.TextView get() = findViewById(R.id.tvHeader)
val Fragment.tvHeader get() = FragmentView.find<android.widget.TextView>(this, R.id.tvHeader)

/**
 * Same id as tvNoResults in the list packages, so imports from there find this view too.
 */
val Activity.tvNoResults: android.widget.TextView get() = findViewById(R.id.tvNoResults)
val Fragment.tvNoResults get() = FragmentView.find<android.widget.TextView>(this, R.id.tvNoResults)

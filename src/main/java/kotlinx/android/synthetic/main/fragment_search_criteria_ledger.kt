/*
 * Typed accessors for the views of the fragment_search_criteria_ledger layout, looked up on every
 * read through findViewById on an Activity or FragmentView.find on a Fragment. Every name here
 * also exists in the fragment_search_criteria package with the same class except btnClearAll. Code
 * written for one of the two screens can therefore read the matching views of the other by
 * changing only its import.
 */
package kotlinx.android.synthetic.main.fragment_search_criteria_ledger

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_search_criteria_ledger:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnApply: android.widget.Button get() = findViewById(R.id.btnApply)
val Fragment.btnApply get() = FragmentView.find<android.widget.Button>(this, R.id.btnApply)

/**
 * btnClearAll is also a Button under the same id in the fragment_search_criteria_activity package.
 */
val Activity.btnClearAll: android.widget.Button get() = findViewById(R.id.btnClearAll)
val Fragment.btnClearAll get() = FragmentView.find<android.widget.Button>(this, R.id.btnClearAll)

val Activity.clEndDate: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clEndDate)
val Fragment.clEndDate get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clEndDate)

val Activity.clStartDate: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clStartDate)
val Fragment.clStartDate get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clStartDate)

val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivBack)

val Activity.tvEndDate: android.widget.TextView get() = findViewById(R.id.tvEndDate)
val Fragment.tvEndDate get() = FragmentView.find<android.widget.TextView>(this, R.id.tvEndDate)

val Activity.tvStartDate: android.widget.TextView get() = findViewById(R.id.tvStartDate)
val Fragment.tvStartDate get() = FragmentView.find<android.widget.TextView>(this, R.id.tvStartDate)

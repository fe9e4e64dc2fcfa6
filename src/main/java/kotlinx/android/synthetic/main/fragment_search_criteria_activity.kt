/*
 * Typed view accessors for the fragment_search_criteria_activity layout, built the same way as the
 * other search layouts. Activity reads use findViewById, Fragment reads use FragmentView.find, and
 * no result is kept between reads. Several names also exist in sibling packages (btnCancel,
 * etUnitNumber, ivUnitNumber, rlCreatedBy, tvStartDate, tvEndDate). A file that imports the same
 * name from two of these packages makes every use of it ambiguous, so one import must be aliased.
 */
package kotlinx.android.synthetic.main.fragment_search_criteria_activity

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_search_criteria_activity:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnCancel: android.widget.Button get() = findViewById(R.id.btnCancel)
val Fragment.btnCancel get() = FragmentView.find<android.widget.Button>(this, R.id.btnCancel)

val Activity.btnClearAll: android.widget.Button get() = findViewById(R.id.btnClearAll)
val Fragment.btnClearAll get() = FragmentView.find<android.widget.Button>(this, R.id.btnClearAll)

val Activity.etTitle: android.widget.EditText get() = findViewById(R.id.etTitle)
val Fragment.etTitle get() = FragmentView.find<android.widget.EditText>(this, R.id.etTitle)

val Activity.etUnitNumber: android.widget.AutoCompleteTextView get() = findViewById(R.id.etUnitNumber)
val Fragment.etUnitNumber get() = FragmentView.find<android.widget.AutoCompleteTextView>(this, R.id.etUnitNumber)

val Activity.ivUnitNumber: android.widget.ImageView get() = findViewById(R.id.ivUnitNumber)
val Fragment.ivUnitNumber get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivUnitNumber)

/**
 * In this layout the date rows are LinearLayouts named llStartDate and llEndDate. The other search
 * layouts use ConstraintLayout rows named clStartDate and clEndDate, so code moved between screens
 * must change both the name and the type.
 */
val Activity.llEndDate: android.widget.LinearLayout get() = findViewById(R.id.llEndDate)
val Fragment.llEndDate get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llEndDate)

val Activity.llStartDate: android.widget.LinearLayout get() = findViewById(R.id.llStartDate)
val Fragment.llStartDate get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llStartDate)

val Activity.llType: android.widget.LinearLayout get() = findViewById(R.id.llType)
val Fragment.llType get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llType)

/**
 * Here rlCreatedBy is a RelativeLayout, while the fragment_search_criteria package reads the same
 * id as a ConstraintLayout.
 */
val Activity.rlCreatedBy: android.widget.RelativeLayout get() = findViewById(R.id.rlCreatedBy)
val Fragment.rlCreatedBy get() = FragmentView.find<android.widget.RelativeLayout>(this, R.id.rlCreatedBy)

val Activity.tvDone: android.widget.TextView get() = findViewById(R.id.tvDone)
val Fragment.tvDone get() = FragmentView.find<android.widget.TextView>(this, R.id.tvDone)

val Activity.tvEndDate: android.widget.TextView get() = findViewById(R.id.tvEndDate)
val Fragment.tvEndDate get() = FragmentView.find<android.widget.TextView>(this, R.id.tvEndDate)

val Activity.tvStartDate: android.widget.TextView get() = findViewById(R.id.tvStartDate)
val Fragment.tvStartDate get() = FragmentView.find<android.widget.TextView>(this, R.id.tvStartDate)

val Activity.tvType: android.widget.TextView get() = findViewById(R.id.tvType)
val Fragment.tvType get() = FragmentView.find<android.widget.TextView>(this, R.id.tvType)

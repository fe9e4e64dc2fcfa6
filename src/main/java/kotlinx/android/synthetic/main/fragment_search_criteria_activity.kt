package kotlinx.android.synthetic.main.fragment_search_criteria_activity

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_search_criteria_activity:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnCancel: android.widget.Button get() = findViewById(R.id.btnCancel)
val Fragment.btnCancel: android.widget.Button get() = view!!.findViewById(R.id.btnCancel)

val Activity.btnClearAll: android.widget.Button get() = findViewById(R.id.btnClearAll)
val Fragment.btnClearAll: android.widget.Button get() = view!!.findViewById(R.id.btnClearAll)

val Activity.etTitle: android.widget.EditText get() = findViewById(R.id.etTitle)
val Fragment.etTitle: android.widget.EditText get() = view!!.findViewById(R.id.etTitle)

val Activity.etUnitNumber: android.widget.AutoCompleteTextView get() = findViewById(R.id.etUnitNumber)
val Fragment.etUnitNumber: android.widget.AutoCompleteTextView get() = view!!.findViewById(R.id.etUnitNumber)

val Activity.ivUnitNumber: android.widget.ImageView get() = findViewById(R.id.ivUnitNumber)
val Fragment.ivUnitNumber: android.widget.ImageView get() = view!!.findViewById(R.id.ivUnitNumber)

val Activity.llEndDate: android.widget.LinearLayout get() = findViewById(R.id.llEndDate)
val Fragment.llEndDate: android.widget.LinearLayout get() = view!!.findViewById(R.id.llEndDate)

val Activity.llStartDate: android.widget.LinearLayout get() = findViewById(R.id.llStartDate)
val Fragment.llStartDate: android.widget.LinearLayout get() = view!!.findViewById(R.id.llStartDate)

val Activity.llType: android.widget.LinearLayout get() = findViewById(R.id.llType)
val Fragment.llType: android.widget.LinearLayout get() = view!!.findViewById(R.id.llType)

val Activity.rlCreatedBy: android.widget.RelativeLayout get() = findViewById(R.id.rlCreatedBy)
val Fragment.rlCreatedBy: android.widget.RelativeLayout get() = view!!.findViewById(R.id.rlCreatedBy)

val Activity.tvDone: android.widget.TextView get() = findViewById(R.id.tvDone)
val Fragment.tvDone: android.widget.TextView get() = view!!.findViewById(R.id.tvDone)

val Activity.tvEndDate: android.widget.TextView get() = findViewById(R.id.tvEndDate)
val Fragment.tvEndDate: android.widget.TextView get() = view!!.findViewById(R.id.tvEndDate)

val Activity.tvStartDate: android.widget.TextView get() = findViewById(R.id.tvStartDate)
val Fragment.tvStartDate: android.widget.TextView get() = view!!.findViewById(R.id.tvStartDate)

val Activity.tvType: android.widget.TextView get() = findViewById(R.id.tvType)
val Fragment.tvType: android.widget.TextView get() = view!!.findViewById(R.id.tvType)

package kotlinx.android.synthetic.main.fragment_search_criteria_ledger

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_search_criteria_ledger:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnApply: android.widget.Button get() = findViewById(R.id.btnApply)
val Fragment.btnApply: android.widget.Button get() = view!!.findViewById(R.id.btnApply)

val Activity.btnClearAll: android.widget.Button get() = findViewById(R.id.btnClearAll)
val Fragment.btnClearAll: android.widget.Button get() = view!!.findViewById(R.id.btnClearAll)

val Activity.clEndDate: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clEndDate)
val Fragment.clEndDate: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clEndDate)

val Activity.clStartDate: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clStartDate)
val Fragment.clStartDate: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clStartDate)

val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack: android.widget.ImageView get() = view!!.findViewById(R.id.ivBack)

val Activity.tvEndDate: android.widget.TextView get() = findViewById(R.id.tvEndDate)
val Fragment.tvEndDate: android.widget.TextView get() = view!!.findViewById(R.id.tvEndDate)

val Activity.tvStartDate: android.widget.TextView get() = findViewById(R.id.tvStartDate)
val Fragment.tvStartDate: android.widget.TextView get() = view!!.findViewById(R.id.tvStartDate)

package kotlinx.android.synthetic.main.fragment_search_criteria

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_search_criteria:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnApply: android.widget.Button get() = findViewById(R.id.btnApply)
val Fragment.btnApply: android.widget.Button get() = view!!.findViewById(R.id.btnApply)

val Activity.btnReset: android.widget.Button get() = findViewById(R.id.btnReset)
val Fragment.btnReset: android.widget.Button get() = view!!.findViewById(R.id.btnReset)

val Activity.clApprovalStatusWO: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clApprovalStatusWO)
val Fragment.clApprovalStatusWO: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clApprovalStatusWO)

val Activity.clEndDate: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clEndDate)
val Fragment.clEndDate: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clEndDate)

val Activity.clStartDate: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clStartDate)
val Fragment.clStartDate: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clStartDate)

val Activity.etServiceId: android.widget.EditText get() = findViewById(R.id.etServiceId)
val Fragment.etServiceId: android.widget.EditText get() = view!!.findViewById(R.id.etServiceId)

val Activity.etUnitNumber: android.widget.AutoCompleteTextView get() = findViewById(R.id.etUnitNumber)
val Fragment.etUnitNumber: android.widget.AutoCompleteTextView get() = view!!.findViewById(R.id.etUnitNumber)

val Activity.etYardiWorkOrderId: android.widget.EditText get() = findViewById(R.id.etYardiWorkOrderId)
val Fragment.etYardiWorkOrderId: android.widget.EditText get() = view!!.findViewById(R.id.etYardiWorkOrderId)

val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack: android.widget.ImageView get() = view!!.findViewById(R.id.ivBack)

val Activity.ivUnitNumber: android.widget.ImageView get() = findViewById(R.id.ivUnitNumber)
val Fragment.ivUnitNumber: android.widget.ImageView get() = view!!.findViewById(R.id.ivUnitNumber)

val Activity.mcvPackageDateCalendar: com.prolificinteractive.materialcalendarview.MaterialCalendarView get() = findViewById(R.id.mcvPackageDateCalendar)
val Fragment.mcvPackageDateCalendar: com.prolificinteractive.materialcalendarview.MaterialCalendarView get() = view!!.findViewById(R.id.mcvPackageDateCalendar)

val Activity.rlCreatedBy: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.rlCreatedBy)
val Fragment.rlCreatedBy: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.rlCreatedBy)

val Activity.sbSwitchAll: android.widget.Switch get() = findViewById(R.id.sbSwitchAll)
val Fragment.sbSwitchAll: android.widget.Switch get() = view!!.findViewById(R.id.sbSwitchAll)

val Activity.tvAssignegTo: android.widget.TextView get() = findViewById(R.id.tvAssignegTo)
val Fragment.tvAssignegTo: android.widget.TextView get() = view!!.findViewById(R.id.tvAssignegTo)

val Activity.tvCreatedBy: android.widget.TextView get() = findViewById(R.id.tvCreatedBy)
val Fragment.tvCreatedBy: android.widget.TextView get() = view!!.findViewById(R.id.tvCreatedBy)

val Activity.tvEndDate: android.widget.TextView get() = findViewById(R.id.tvEndDate)
val Fragment.tvEndDate: android.widget.TextView get() = view!!.findViewById(R.id.tvEndDate)

val Activity.tvSelectResident: android.widget.TextView get() = findViewById(R.id.tvSelectResident)
val Fragment.tvSelectResident: android.widget.TextView get() = view!!.findViewById(R.id.tvSelectResident)

val Activity.tvSelectUnit: android.widget.TextView get() = findViewById(R.id.tvSelectUnit)
val Fragment.tvSelectUnit: android.widget.TextView get() = view!!.findViewById(R.id.tvSelectUnit)

val Activity.tvSelectedDate: android.widget.TextView get() = findViewById(R.id.tvSelectedDate)
val Fragment.tvSelectedDate: android.widget.TextView get() = view!!.findViewById(R.id.tvSelectedDate)

val Activity.tvStartDate: android.widget.TextView get() = findViewById(R.id.tvStartDate)
val Fragment.tvStartDate: android.widget.TextView get() = view!!.findViewById(R.id.tvStartDate)

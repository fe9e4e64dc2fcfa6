/*
 * Typed access to the views of one layout, one pair of extension properties per view id. The
 * Activity getter calls findViewById on the activity, and the Fragment getter passes the fragment,
 * the same id and the expected class to FragmentView.find. Nothing is stored, so every read runs
 * the lookup again and returns whichever view holds that id at that moment. The declared class is
 * a promise about the layout that nothing here checks. If the view under an id has another class,
 * an Activity read fails with a ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_search_criteria

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_search_criteria:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnApply: android.widget.Button get() = findViewById(R.id.btnApply)
/**
 * The Fragment getters declare no type and take it from what FragmentView.find returns for the
 * class given. A change to that helper's return type therefore changes every Fragment property in
 * this file at once.
 */
val Fragment.btnApply get() = FragmentView.find<android.widget.Button>(this, R.id.btnApply)

val Activity.btnReset: android.widget.Button get() = findViewById(R.id.btnReset)
val Fragment.btnReset get() = FragmentView.find<android.widget.Button>(this, R.id.btnReset)

val Activity.clApprovalStatusWO: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clApprovalStatusWO)
val Fragment.clApprovalStatusWO get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clApprovalStatusWO)

val Activity.clEndDate: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clEndDate)
val Fragment.clEndDate get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clEndDate)

val Activity.clStartDate: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clStartDate)
val Fragment.clStartDate get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clStartDate)

val Activity.etServiceId: android.widget.EditText get() = findViewById(R.id.etServiceId)
val Fragment.etServiceId get() = FragmentView.find<android.widget.EditText>(this, R.id.etServiceId)

/**
 * etUnitNumber is typed AutoCompleteTextView rather than EditText, so callers can give it a
 * suggestion adapter. If the layout's view class changes, this type must change with it.
 */
val Activity.etUnitNumber: android.widget.AutoCompleteTextView get() = findViewById(R.id.etUnitNumber)
val Fragment.etUnitNumber get() = FragmentView.find<android.widget.AutoCompleteTextView>(this, R.id.etUnitNumber)

val Activity.etYardiWorkOrderId: android.widget.EditText get() = findViewById(R.id.etYardiWorkOrderId)
val Fragment.etYardiWorkOrderId get() = FragmentView.find<android.widget.EditText>(this, R.id.etYardiWorkOrderId)

val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivBack)

val Activity.ivUnitNumber: android.widget.ImageView get() = findViewById(R.id.ivUnitNumber)
val Fragment.ivUnitNumber get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivUnitNumber)

/**
 * This class comes from the materialcalendarview library. The file compiles only with that
 * dependency present, even for callers that read none of the calendar properties.
 */
val Activity.mcvPackageDateCalendar: com.prolificinteractive.materialcalendarview.MaterialCalendarView get() = findViewById(R.id.mcvPackageDateCalendar)
val Fragment.mcvPackageDateCalendar get() = FragmentView.find<com.prolificinteractive.materialcalendarview.MaterialCalendarView>(this, R.id.mcvPackageDateCalendar)

/**
 * The id rlCreatedBy is read as a ConstraintLayout here but as a RelativeLayout in the
 * fragment_search_criteria_activity package. Each type is correct only for its own layout, so the
 * import must match the layout actually shown.
 */
val Activity.rlCreatedBy: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.rlCreatedBy)
val Fragment.rlCreatedBy get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.rlCreatedBy)

/**
 * The platform android.widget.Switch is expected here. A different switch class under this id
 * would fail the cast on read.
 */
val Activity.sbSwitchAll: android.widget.Switch get() = findViewById(R.id.sbSwitchAll)
val Fragment.sbSwitchAll get() = FragmentView.find<android.widget.Switch>(this, R.id.sbSwitchAll)

val Activity.tvAssignegTo: android.widget.TextView get() = findViewById(R.id.tvAssignegTo)
val Fragment.tvAssignegTo get() = FragmentView.find<android.widget.TextView>(this, R.id.tvAssignegTo)

val Activity.tvCreatedBy: android.widget.TextView get() = findViewById(R.id.tvCreatedBy)
val Fragment.tvCreatedBy get() = FragmentView.find<android.widget.TextView>(this, R.id.tvCreatedBy)

val Activity.tvEndDate: android.widget.TextView get() = findViewById(R.id.tvEndDate)
val Fragment.tvEndDate get() = FragmentView.find<android.widget.TextView>(this, R.id.tvEndDate)

val Activity.tvSelectResident: android.widget.TextView get() = findViewById(R.id.tvSelectResident)
val Fragment.tvSelectResident get() = FragmentView.find<android.widget.TextView>(this, R.id.tvSelectResident)

val Activity.tvSelectUnit: android.widget.TextView get() = findViewById(R.id.tvSelectUnit)
val Fragment.tvSelectUnit get() = FragmentView.find<android.widget.TextView>(this, R.id.tvSelectUnit)

val Activity.tvSelectedDate: android.widget.TextView get() = findViewById(R.id.tvSelectedDate)
val Fragment.tvSelectedDate get() = FragmentView.find<android.widget.TextView>(this, R.id.tvSelectedDate)

val Activity.tvStartDate: android.widget.TextView get() = findViewById(R.id.tvStartDate)
val Fragment.tvStartDate get() = FragmentView.find<android.widget.TextView>(this, R.id.tvStartDate)

package kotlinx.android.synthetic.main.activity_new_booking_service_vendor

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_new_booking_service_vendor:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnBookNow: android.widget.Button get() = findViewById(R.id.btnBookNow)
val Fragment.btnBookNow: android.widget.Button get() = view!!.findViewById(R.id.btnBookNow)

val Activity.etNoteToStaff: android.widget.EditText get() = findViewById(R.id.etNoteToStaff)
val Fragment.etNoteToStaff: android.widget.EditText get() = view!!.findViewById(R.id.etNoteToStaff)

val Activity.gvTime: android.widget.GridView get() = findViewById(R.id.gvTime)
val Fragment.gvTime: android.widget.GridView get() = view!!.findViewById(R.id.gvTime)

val Activity.llBookingView: android.widget.LinearLayout get() = findViewById(R.id.llBookingView)
val Fragment.llBookingView: android.widget.LinearLayout get() = view!!.findViewById(R.id.llBookingView)

val Activity.llMaximumTime: android.widget.LinearLayout get() = findViewById(R.id.llMaximumTime)
val Fragment.llMaximumTime: android.widget.LinearLayout get() = view!!.findViewById(R.id.llMaximumTime)

val Activity.llMinimumTime: android.widget.LinearLayout get() = findViewById(R.id.llMinimumTime)
val Fragment.llMinimumTime: android.widget.LinearLayout get() = view!!.findViewById(R.id.llMinimumTime)

val Activity.mcvCalendar: com.prolificinteractive.materialcalendarview.MaterialCalendarView get() = findViewById(R.id.mcvCalendar)
val Fragment.mcvCalendar: com.prolificinteractive.materialcalendarview.MaterialCalendarView get() = view!!.findViewById(R.id.mcvCalendar)

val Activity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)
val Fragment.progressBar: android.widget.ProgressBar get() = view!!.findViewById(R.id.progressBar)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = view!!.findViewById(R.id.toolbar)

val Activity.tvBookingAmount: android.widget.TextView get() = findViewById(R.id.tvBookingAmount)
val Fragment.tvBookingAmount: android.widget.TextView get() = view!!.findViewById(R.id.tvBookingAmount)

val Activity.tvBookingTimeRange: android.widget.TextView get() = findViewById(R.id.tvBookingTimeRange)
val Fragment.tvBookingTimeRange: android.widget.TextView get() = view!!.findViewById(R.id.tvBookingTimeRange)

val Activity.tvMaxTime: android.widget.TextView get() = findViewById(R.id.tvMaxTime)
val Fragment.tvMaxTime: android.widget.TextView get() = view!!.findViewById(R.id.tvMaxTime)

val Activity.tvMaxTimeAllowed: android.widget.TextView get() = findViewById(R.id.tvMaxTimeAllowed)
val Fragment.tvMaxTimeAllowed: android.widget.TextView get() = view!!.findViewById(R.id.tvMaxTimeAllowed)

val Activity.tvMaxTimeAllowedLabel: android.widget.TextView get() = findViewById(R.id.tvMaxTimeAllowedLabel)
val Fragment.tvMaxTimeAllowedLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvMaxTimeAllowedLabel)

val Activity.tvMinimumAllowed: android.widget.TextView get() = findViewById(R.id.tvMinimumAllowed)
val Fragment.tvMinimumAllowed: android.widget.TextView get() = view!!.findViewById(R.id.tvMinimumAllowed)

val Activity.tvMinimumAllowedLabel: android.widget.TextView get() = findViewById(R.id.tvMinimumAllowedLabel)
val Fragment.tvMinimumAllowedLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvMinimumAllowedLabel)

/*
 * Gives each view of the new-booking vendor layout a typed property on both Activity and Fragment,
 * so a screen can read btnBookNow or mcvCalendar directly. The Activity getters call findViewById,
 * and the Fragment getters pass the fragment, the same id and the view class as type argument to
 * FragmentView.find. A read only reaches a view once a layout holding that id is part of the
 * activity's or fragment's hierarchy, so these belong after the content view is set.
 */
package kotlinx.android.synthetic.main.activity_new_booking_service_vendor

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_new_booking_service_vendor:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnBookNow: android.widget.Button get() = findViewById(R.id.btnBookNow)
/**
 * The Activity getter declares a non-null Button, so Kotlin checks the platform-typed findViewById
 * result: a read before setContentView, or in an activity whose layout lacks this id, throws
 * rather than yielding null. The Fragment getter's type comes only from FragmentView.find.
 */
val Fragment.btnBookNow get() = FragmentView.find<android.widget.Button>(this, R.id.btnBookNow)

val Activity.etNoteToStaff: android.widget.EditText get() = findViewById(R.id.etNoteToStaff)
/**
 * The property hands back the live EditText, so the note text is whatever the user has typed at
 * the moment of reading; nothing is stored behind it.
 */
val Fragment.etNoteToStaff get() = FragmentView.find<android.widget.EditText>(this, R.id.etNoteToStaff)

val Activity.gvTime: android.widget.GridView get() = findViewById(R.id.gvTime)
val Fragment.gvTime get() = FragmentView.find<android.widget.GridView>(this, R.id.gvTime)

val Activity.llBookingView: android.widget.LinearLayout get() = findViewById(R.id.llBookingView)
val Fragment.llBookingView get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llBookingView)

val Activity.llMaximumTime: android.widget.LinearLayout get() = findViewById(R.id.llMaximumTime)
val Fragment.llMaximumTime get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llMaximumTime)

val Activity.llMinimumTime: android.widget.LinearLayout get() = findViewById(R.id.llMinimumTime)
val Fragment.llMinimumTime get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llMinimumTime)

val Activity.mcvCalendar: com.prolificinteractive.materialcalendarview.MaterialCalendarView get() = findViewById(R.id.mcvCalendar)
/**
 * If the element under this id is not a MaterialCalendarView, the cast to the declared type fails
 * when the Activity getter is read, not at compile time.
 */
val Fragment.mcvCalendar get() = FragmentView.find<com.prolificinteractive.materialcalendarview.MaterialCalendarView>(this, R.id.mcvCalendar)

val Activity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)
val Fragment.progressBar get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.progressBar)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
/**
 * This uses the same id constant as the toolbar getters of the other layout packages, so an
 * activity resolves the same view whichever package is imported.
 */
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvBookingAmount: android.widget.TextView get() = findViewById(R.id.tvBookingAmount)
val Fragment.tvBookingAmount get() = FragmentView.find<android.widget.TextView>(this, R.id.tvBookingAmount)

val Activity.tvBookingTimeRange: android.widget.TextView get() = findViewById(R.id.tvBookingTimeRange)
val Fragment.tvBookingTimeRange get() = FragmentView.find<android.widget.TextView>(this, R.id.tvBookingTimeRange)

val Activity.tvMaxTime: android.widget.TextView get() = findViewById(R.id.tvMaxTime)
val Fragment.tvMaxTime get() = FragmentView.find<android.widget.TextView>(this, R.id.tvMaxTime)

val Activity.tvMaxTimeAllowed: android.widget.TextView get() = findViewById(R.id.tvMaxTimeAllowed)
val Fragment.tvMaxTimeAllowed get() = FragmentView.find<android.widget.TextView>(this, R.id.tvMaxTimeAllowed)

val Activity.tvMaxTimeAllowedLabel: android.widget.TextView get() = findViewById(R.id.tvMaxTimeAllowedLabel)
val Fragment.tvMaxTimeAllowedLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvMaxTimeAllowedLabel)

val Activity.tvMinimumAllowed: android.widget.TextView get() = findViewById(R.id.tvMinimumAllowed)
val Fragment.tvMinimumAllowed get() = FragmentView.find<android.widget.TextView>(this, R.id.tvMinimumAllowed)

val Activity.tvMinimumAllowedLabel: android.widget.TextView get() = findViewById(R.id.tvMinimumAllowedLabel)
val Fragment.tvMinimumAllowedLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvMinimumAllowedLabel)

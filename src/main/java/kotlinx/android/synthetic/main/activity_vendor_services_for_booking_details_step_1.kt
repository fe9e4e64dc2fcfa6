/*
 * Maps each id of the activity_vendor_services_for_booking_details_step_1 layout to a typed getter
 * on Activity and on Fragment. Each Activity getter calls findViewById on the activity, which
 * searches its window, and each Fragment getter hands the fragment and the id to
 * FragmentView.find. Nothing here holds state, so the only order an activity must keep is to call
 * setContentView with this layout before any getter is read.
 */
package kotlinx.android.synthetic.main.activity_vendor_services_for_booking_details_step_1

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_vendor_services_for_booking_details_step_1:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnBookNow: android.widget.Button get() = findViewById(R.id.btnBookNow)
/**
 * The generic argument is the only thing that types this property; if the layout's tag for
 * btnBookNow changes class, update both this line and the Activity line above.
 */
val Fragment.btnBookNow get() = FragmentView.find<android.widget.Button>(this, R.id.btnBookNow)

/**
 * ConstraintLayout is the static type callers get; the cast happens inside the getter, so a view
 * of an unrelated class under this id makes the getter throw ClassCastException.
 */
val Activity.clBookingAmount: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clBookingAmount)
val Fragment.clBookingAmount get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clBookingAmount)

/**
 * Both properties in this pair resolve R.id.clContent; an extension is chosen at compile time by
 * its receiver, so an activity's code binds to the Activity line and a fragment's code to the
 * Fragment line.
 */
val Activity.clContent: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clContent)
val Fragment.clContent get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clContent)

val Activity.clTitle: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clTitle)
val Fragment.clTitle get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clTitle)

/**
 * clWorkingTime and clTitle are separate ids with separate getters, so reading one never returns
 * the other's view.
 */
val Activity.clWorkingTime: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clWorkingTime)
val Fragment.clWorkingTime get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clWorkingTime)

/**
 * indicator, ivService, toolbar, tvServiceTitle and vpImages are also declared in the
 * activity_vendor_services_for_booking_details_step_3 package; R.id values are shared by name
 * across the app, so those look up the same id, and the import decides only which declaration, and
 * so which static type, is used.
 */
val Activity.indicator: com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator get() = findViewById(R.id.indicator)
val Fragment.indicator get() = FragmentView.find<com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator>(this, R.id.indicator)

val Activity.ivArrow: android.widget.ImageView get() = findViewById(R.id.ivArrow)
val Fragment.ivArrow get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivArrow)

/**
 * ivService is typed as a framework ImageView; a subclass in the layout still passes the getter's
 * cast, because only the declared class is checked.
 */
val Activity.ivService: android.widget.ImageView get() = findViewById(R.id.ivService)
val Fragment.ivService get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivService)

/**
 * layout is typed as plain View, so callers get only View members such as visibility and must cast
 * for anything more specific.
 */
val Activity.layout: android.view.View get() = findViewById(R.id.layout)
val Fragment.layout get() = FragmentView.find<android.view.View>(this, R.id.layout)

val Activity.layoutHours: android.widget.LinearLayout get() = findViewById(R.id.layoutHours)
val Fragment.layoutHours get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.layoutHours)

/**
 * llAdditionalFlatPrice, llDuration, llFlatFee, llHourlyRate, llMaximumTime, llMinimum and
 * llTimezone are all LinearLayout; replacing any of those containers in the layout with another
 * class means changing its type here or the getter fails at run time.
 */
val Activity.llAdditionalFlatPrice: android.widget.LinearLayout get() = findViewById(R.id.llAdditionalFlatPrice)
val Fragment.llAdditionalFlatPrice get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llAdditionalFlatPrice)

val Activity.llBookingView: android.widget.LinearLayout get() = findViewById(R.id.llBookingView)
val Fragment.llBookingView get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llBookingView)

val Activity.llDuration: android.widget.LinearLayout get() = findViewById(R.id.llDuration)
val Fragment.llDuration get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llDuration)

val Activity.llFlatFee: android.widget.LinearLayout get() = findViewById(R.id.llFlatFee)
val Fragment.llFlatFee get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llFlatFee)

val Activity.llHourlyRate: android.widget.LinearLayout get() = findViewById(R.id.llHourlyRate)
val Fragment.llHourlyRate get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llHourlyRate)

val Activity.llMaximumTime: android.widget.LinearLayout get() = findViewById(R.id.llMaximumTime)
val Fragment.llMaximumTime get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llMaximumTime)

val Activity.llMinimum: android.widget.LinearLayout get() = findViewById(R.id.llMinimum)
val Fragment.llMinimum get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llMinimum)

val Activity.llPriceView: android.widget.LinearLayout get() = findViewById(R.id.llPriceView)
val Fragment.llPriceView get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llPriceView)

val Activity.llTimezone: android.widget.LinearLayout get() = findViewById(R.id.llTimezone)
val Fragment.llTimezone get() = FragmentView.find<android.widget.LinearLayout>(this, R.id.llTimezone)

/**
 * Typed as ObservableScrollView rather than a framework scroll view, so the getter succeeds only
 * if the view under R.id.nestedScroll is that class or a subclass of it.
 */
val Activity.nestedScroll: com.garlero.riseliving.ui.common.scrollview.ObservableScrollView get() = findViewById(R.id.nestedScroll)
val Fragment.nestedScroll get() = FragmentView.find<com.garlero.riseliving.ui.common.scrollview.ObservableScrollView>(this, R.id.nestedScroll)

/**
 * pbContentLoading and pbLoading are two distinct ProgressBar ids; each getter finds only its own
 * view.
 */
val Activity.pbContentLoading: android.widget.ProgressBar get() = findViewById(R.id.pbContentLoading)
val Fragment.pbContentLoading get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.pbContentLoading)

val Activity.pbLoading: android.widget.ProgressBar get() = findViewById(R.id.pbLoading)
val Fragment.pbLoading get() = FragmentView.find<android.widget.ProgressBar>(this, R.id.pbLoading)

/**
 * Same name and id as rvData in the activity_vendor_services_booking_list package; importing both
 * into one source makes every use ambiguous, which an import alias on one of them resolves.
 */
val Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvData)
val Fragment.rvData get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvData)

/**
 * This is the AndroidX Toolbar class, not android.widget.Toolbar; a layout that uses the framework
 * class under this id fails the getter's cast.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvAdditionalFlatPrice: android.widget.TextView get() = findViewById(R.id.tvAdditionalFlatPrice)
val Fragment.tvAdditionalFlatPrice get() = FragmentView.find<android.widget.TextView>(this, R.id.tvAdditionalFlatPrice)

val Activity.tvAdditionalFlatPriceLabel: android.widget.TextView get() = findViewById(R.id.tvAdditionalFlatPriceLabel)
val Fragment.tvAdditionalFlatPriceLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvAdditionalFlatPriceLabel)

/**
 * Every read of tvBookingAmount repeats the view search, so code that touches it several times in
 * one pass can keep it in a local val.
 */
val Activity.tvBookingAmount: android.widget.TextView get() = findViewById(R.id.tvBookingAmount)
val Fragment.tvBookingAmount get() = FragmentView.find<android.widget.TextView>(this, R.id.tvBookingAmount)

val Activity.tvBookingTimeRange: android.widget.TextView get() = findViewById(R.id.tvBookingTimeRange)
val Fragment.tvBookingTimeRange get() = FragmentView.find<android.widget.TextView>(this, R.id.tvBookingTimeRange)

/**
 * Typed as ExpandCollapseTextView here but as a plain TextView in the
 * activity_visitors_details_resident package; reading it through this import fails the cast
 * whenever the view found is not an ExpandCollapseTextView.
 */
val Activity.tvDescription: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = findViewById(R.id.tvDescription)
val Fragment.tvDescription get() = FragmentView.find<com.garlero.riseliving.utils.views.ExpandCollapseTextView>(this, R.id.tvDescription)

val Activity.tvDuration: android.widget.TextView get() = findViewById(R.id.tvDuration)
val Fragment.tvDuration get() = FragmentView.find<android.widget.TextView>(this, R.id.tvDuration)

val Activity.tvDurationLabel: android.widget.TextView get() = findViewById(R.id.tvDurationLabel)
val Fragment.tvDurationLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvDurationLabel)

val Activity.tvFlatFee: android.widget.TextView get() = findViewById(R.id.tvFlatFee)
val Fragment.tvFlatFee get() = FragmentView.find<android.widget.TextView>(this, R.id.tvFlatFee)

val Activity.tvFlatFeeLabel: android.widget.TextView get() = findViewById(R.id.tvFlatFeeLabel)
val Fragment.tvFlatFeeLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvFlatFeeLabel)

val Activity.tvMaxTime: android.widget.TextView get() = findViewById(R.id.tvMaxTime)
val Fragment.tvMaxTime get() = FragmentView.find<android.widget.TextView>(this, R.id.tvMaxTime)

val Activity.tvMaxTimeLabel: android.widget.TextView get() = findViewById(R.id.tvMaxTimeLabel)
val Fragment.tvMaxTimeLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvMaxTimeLabel)

val Activity.tvMinimum: android.widget.TextView get() = findViewById(R.id.tvMinimum)
val Fragment.tvMinimum get() = FragmentView.find<android.widget.TextView>(this, R.id.tvMinimum)

/**
 * The property must be spelled exactly like R.id.tvMinimunLabel; renaming the id in the layout
 * alone stops this line compiling, while renaming only the property breaks its callers.
 */
val Activity.tvMinimunLabel: android.widget.TextView get() = findViewById(R.id.tvMinimunLabel)
val Fragment.tvMinimunLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvMinimunLabel)

val Activity.tvNoAvailableDates: android.widget.TextView get() = findViewById(R.id.tvNoAvailableDates)
val Fragment.tvNoAvailableDates get() = FragmentView.find<android.widget.TextView>(this, R.id.tvNoAvailableDates)

val Activity.tvPrice: android.widget.TextView get() = findViewById(R.id.tvPrice)
val Fragment.tvPrice get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPrice)

/**
 * tvPriceView and tvPrice, like tvRateView and tvRate, are distinct ids; each getter resolves only
 * the view under its own id.
 */
val Activity.tvPriceView: android.widget.TextView get() = findViewById(R.id.tvPriceView)
val Fragment.tvPriceView get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPriceView)

val Activity.tvRate: android.widget.TextView get() = findViewById(R.id.tvRate)
val Fragment.tvRate get() = FragmentView.find<android.widget.TextView>(this, R.id.tvRate)

val Activity.tvRateView: android.widget.TextView get() = findViewById(R.id.tvRateView)
val Fragment.tvRateView get() = FragmentView.find<android.widget.TextView>(this, R.id.tvRateView)

val Activity.tvReservations: android.widget.TextView get() = findViewById(R.id.tvReservations)
val Fragment.tvReservations get() = FragmentView.find<android.widget.TextView>(this, R.id.tvReservations)

val Activity.tvSelectSlot: android.widget.TextView get() = findViewById(R.id.tvSelectSlot)
val Fragment.tvSelectSlot get() = FragmentView.find<android.widget.TextView>(this, R.id.tvSelectSlot)

val Activity.tvServiceTimezone: android.widget.TextView get() = findViewById(R.id.tvServiceTimezone)
val Fragment.tvServiceTimezone get() = FragmentView.find<android.widget.TextView>(this, R.id.tvServiceTimezone)

val Activity.tvServiceTimezoneLabel: android.widget.TextView get() = findViewById(R.id.tvServiceTimezoneLabel)
val Fragment.tvServiceTimezoneLabel get() = FragmentView.find<android.widget.TextView>(this, R.id.tvServiceTimezoneLabel)

val Activity.tvServiceTitle: android.widget.TextView get() = findViewById(R.id.tvServiceTitle)
val Fragment.tvServiceTitle get() = FragmentView.find<android.widget.TextView>(this, R.id.tvServiceTitle)

val Activity.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val Fragment.tvTitle get() = FragmentView.find<android.widget.TextView>(this, R.id.tvTitle)

/**
 * viewBg is typed as plain View, so only View members are available without a further cast.
 */
val Activity.viewBg: android.view.View get() = findViewById(R.id.viewBg)
val Fragment.viewBg get() = FragmentView.find<android.view.View>(this, R.id.viewBg)

/**
 * The AndroidX ViewPager class; ViewPager2 does not extend it, so a layout switched to ViewPager2
 * under this id would fail this cast.
 */
val Activity.vpImages: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpImages)
val Fragment.vpImages get() = FragmentView.find<androidx.viewpager.widget.ViewPager>(this, R.id.vpImages)

package kotlinx.android.synthetic.main.activity_vendor_services_for_booking_details_step_1

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_vendor_services_for_booking_details_step_1:
// each view is looked up by its id on every access, as the plugin did.

val Activity.btnBookNow: android.widget.Button get() = findViewById(R.id.btnBookNow)
val Fragment.btnBookNow: android.widget.Button get() = view!!.findViewById(R.id.btnBookNow)

val Activity.clBookingAmount: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clBookingAmount)
val Fragment.clBookingAmount: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clBookingAmount)

val Activity.clContent: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clContent)
val Fragment.clContent: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clContent)

val Activity.clTitle: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clTitle)
val Fragment.clTitle: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clTitle)

val Activity.clWorkingTime: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clWorkingTime)
val Fragment.clWorkingTime: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.clWorkingTime)

val Activity.indicator: com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator get() = findViewById(R.id.indicator)
val Fragment.indicator: com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator get() = view!!.findViewById(R.id.indicator)

val Activity.ivArrow: android.widget.ImageView get() = findViewById(R.id.ivArrow)
val Fragment.ivArrow: android.widget.ImageView get() = view!!.findViewById(R.id.ivArrow)

val Activity.ivService: android.widget.ImageView get() = findViewById(R.id.ivService)
val Fragment.ivService: android.widget.ImageView get() = view!!.findViewById(R.id.ivService)

val Activity.layout: android.view.View get() = findViewById(R.id.layout)
val Fragment.layout: android.view.View get() = view!!.findViewById(R.id.layout)

val Activity.layoutHours: android.widget.LinearLayout get() = findViewById(R.id.layoutHours)
val Fragment.layoutHours: android.widget.LinearLayout get() = view!!.findViewById(R.id.layoutHours)

val Activity.llAdditionalFlatPrice: android.widget.LinearLayout get() = findViewById(R.id.llAdditionalFlatPrice)
val Fragment.llAdditionalFlatPrice: android.widget.LinearLayout get() = view!!.findViewById(R.id.llAdditionalFlatPrice)

val Activity.llBookingView: android.widget.LinearLayout get() = findViewById(R.id.llBookingView)
val Fragment.llBookingView: android.widget.LinearLayout get() = view!!.findViewById(R.id.llBookingView)

val Activity.llDuration: android.widget.LinearLayout get() = findViewById(R.id.llDuration)
val Fragment.llDuration: android.widget.LinearLayout get() = view!!.findViewById(R.id.llDuration)

val Activity.llFlatFee: android.widget.LinearLayout get() = findViewById(R.id.llFlatFee)
val Fragment.llFlatFee: android.widget.LinearLayout get() = view!!.findViewById(R.id.llFlatFee)

val Activity.llHourlyRate: android.widget.LinearLayout get() = findViewById(R.id.llHourlyRate)
val Fragment.llHourlyRate: android.widget.LinearLayout get() = view!!.findViewById(R.id.llHourlyRate)

val Activity.llMaximumTime: android.widget.LinearLayout get() = findViewById(R.id.llMaximumTime)
val Fragment.llMaximumTime: android.widget.LinearLayout get() = view!!.findViewById(R.id.llMaximumTime)

val Activity.llMinimum: android.widget.LinearLayout get() = findViewById(R.id.llMinimum)
val Fragment.llMinimum: android.widget.LinearLayout get() = view!!.findViewById(R.id.llMinimum)

val Activity.llPriceView: android.widget.LinearLayout get() = findViewById(R.id.llPriceView)
val Fragment.llPriceView: android.widget.LinearLayout get() = view!!.findViewById(R.id.llPriceView)

val Activity.llTimezone: android.widget.LinearLayout get() = findViewById(R.id.llTimezone)
val Fragment.llTimezone: android.widget.LinearLayout get() = view!!.findViewById(R.id.llTimezone)

val Activity.nestedScroll: com.garlero.riseliving.ui.common.scrollview.ObservableScrollView get() = findViewById(R.id.nestedScroll)
val Fragment.nestedScroll: com.garlero.riseliving.ui.common.scrollview.ObservableScrollView get() = view!!.findViewById(R.id.nestedScroll)

val Activity.pbContentLoading: android.widget.ProgressBar get() = findViewById(R.id.pbContentLoading)
val Fragment.pbContentLoading: android.widget.ProgressBar get() = view!!.findViewById(R.id.pbContentLoading)

val Activity.pbLoading: android.widget.ProgressBar get() = findViewById(R.id.pbLoading)
val Fragment.pbLoading: android.widget.ProgressBar get() = view!!.findViewById(R.id.pbLoading)

val Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvData)
val Fragment.rvData: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rvData)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = view!!.findViewById(R.id.toolbar)

val Activity.tvAdditionalFlatPrice: android.widget.TextView get() = findViewById(R.id.tvAdditionalFlatPrice)
val Fragment.tvAdditionalFlatPrice: android.widget.TextView get() = view!!.findViewById(R.id.tvAdditionalFlatPrice)

val Activity.tvAdditionalFlatPriceLabel: android.widget.TextView get() = findViewById(R.id.tvAdditionalFlatPriceLabel)
val Fragment.tvAdditionalFlatPriceLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvAdditionalFlatPriceLabel)

val Activity.tvBookingAmount: android.widget.TextView get() = findViewById(R.id.tvBookingAmount)
val Fragment.tvBookingAmount: android.widget.TextView get() = view!!.findViewById(R.id.tvBookingAmount)

val Activity.tvBookingTimeRange: android.widget.TextView get() = findViewById(R.id.tvBookingTimeRange)
val Fragment.tvBookingTimeRange: android.widget.TextView get() = view!!.findViewById(R.id.tvBookingTimeRange)

val Activity.tvDescription: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = findViewById(R.id.tvDescription)
val Fragment.tvDescription: com.garlero.riseliving.utils.views.ExpandCollapseTextView get() = view!!.findViewById(R.id.tvDescription)

val Activity.tvDuration: android.widget.TextView get() = findViewById(R.id.tvDuration)
val Fragment.tvDuration: android.widget.TextView get() = view!!.findViewById(R.id.tvDuration)

val Activity.tvDurationLabel: android.widget.TextView get() = findViewById(R.id.tvDurationLabel)
val Fragment.tvDurationLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvDurationLabel)

val Activity.tvFlatFee: android.widget.TextView get() = findViewById(R.id.tvFlatFee)
val Fragment.tvFlatFee: android.widget.TextView get() = view!!.findViewById(R.id.tvFlatFee)

val Activity.tvFlatFeeLabel: android.widget.TextView get() = findViewById(R.id.tvFlatFeeLabel)
val Fragment.tvFlatFeeLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvFlatFeeLabel)

val Activity.tvMaxTime: android.widget.TextView get() = findViewById(R.id.tvMaxTime)
val Fragment.tvMaxTime: android.widget.TextView get() = view!!.findViewById(R.id.tvMaxTime)

val Activity.tvMaxTimeLabel: android.widget.TextView get() = findViewById(R.id.tvMaxTimeLabel)
val Fragment.tvMaxTimeLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvMaxTimeLabel)

val Activity.tvMinimum: android.widget.TextView get() = findViewById(R.id.tvMinimum)
val Fragment.tvMinimum: android.widget.TextView get() = view!!.findViewById(R.id.tvMinimum)

val Activity.tvMinimunLabel: android.widget.TextView get() = findViewById(R.id.tvMinimunLabel)
val Fragment.tvMinimunLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvMinimunLabel)

val Activity.tvNoAvailableDates: android.widget.TextView get() = findViewById(R.id.tvNoAvailableDates)
val Fragment.tvNoAvailableDates: android.widget.TextView get() = view!!.findViewById(R.id.tvNoAvailableDates)

val Activity.tvPrice: android.widget.TextView get() = findViewById(R.id.tvPrice)
val Fragment.tvPrice: android.widget.TextView get() = view!!.findViewById(R.id.tvPrice)

val Activity.tvPriceView: android.widget.TextView get() = findViewById(R.id.tvPriceView)
val Fragment.tvPriceView: android.widget.TextView get() = view!!.findViewById(R.id.tvPriceView)

val Activity.tvRate: android.widget.TextView get() = findViewById(R.id.tvRate)
val Fragment.tvRate: android.widget.TextView get() = view!!.findViewById(R.id.tvRate)

val Activity.tvRateView: android.widget.TextView get() = findViewById(R.id.tvRateView)
val Fragment.tvRateView: android.widget.TextView get() = view!!.findViewById(R.id.tvRateView)

val Activity.tvReservations: android.widget.TextView get() = findViewById(R.id.tvReservations)
val Fragment.tvReservations: android.widget.TextView get() = view!!.findViewById(R.id.tvReservations)

val Activity.tvSelectSlot: android.widget.TextView get() = findViewById(R.id.tvSelectSlot)
val Fragment.tvSelectSlot: android.widget.TextView get() = view!!.findViewById(R.id.tvSelectSlot)

val Activity.tvServiceTimezone: android.widget.TextView get() = findViewById(R.id.tvServiceTimezone)
val Fragment.tvServiceTimezone: android.widget.TextView get() = view!!.findViewById(R.id.tvServiceTimezone)

val Activity.tvServiceTimezoneLabel: android.widget.TextView get() = findViewById(R.id.tvServiceTimezoneLabel)
val Fragment.tvServiceTimezoneLabel: android.widget.TextView get() = view!!.findViewById(R.id.tvServiceTimezoneLabel)

val Activity.tvServiceTitle: android.widget.TextView get() = findViewById(R.id.tvServiceTitle)
val Fragment.tvServiceTitle: android.widget.TextView get() = view!!.findViewById(R.id.tvServiceTitle)

val Activity.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val Fragment.tvTitle: android.widget.TextView get() = view!!.findViewById(R.id.tvTitle)

val Activity.viewBg: android.view.View get() = findViewById(R.id.viewBg)
val Fragment.viewBg: android.view.View get() = view!!.findViewById(R.id.viewBg)

val Activity.vpImages: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpImages)
val Fragment.vpImages: androidx.viewpager.widget.ViewPager get() = view!!.findViewById(R.id.vpImages)

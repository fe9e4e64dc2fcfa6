/*
 * First booking step for one vendor service: shows its pricing, availability and media, then sends
 * the resident to the right booking flow. onCreate reads the service cached under service_id or
 * fetches it, and setServiceDetails picks one of three layouts from the price type and time
 * limits: daily, fixed time slots or hourly. Daily and hourly hand off to separate activities
 * after any disclaimer. Time slots load existing reservations into a day list whose adapter calls
 * onTimeSlotClicked; Book Now then confirms, posts the reservation and, through the success
 * dialog, opens payment or details. Any child that finishes with RESULT_OK under request code 1003
 * closes this screen with RESULT_OK too.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.garlero.riseliving.App
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.BusinessHour
import com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate
import com.garlero.riseliving.models.resident.concierge.CreateReservationForConciergeServiceRequest
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.common.scrollview.ScrollUtils
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices.BookedServicesActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.dailyType.BookingVendorServiceDailyActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.hourlyType.BookingVendorServiceHourlyActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType.DaysWithTimePickerAdapter
import com.garlero.riseliving.ui.util.MathUtil.Companion.roundAndShowDouble
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper.getAppLocale
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import io.realm.RealmList

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlinx.android.synthetic.main.activity_vendor_services_for_booking_details_step_1.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivityForResult

import retrofit2.Call

import timber.log.Timber

/**
 * Keys for the booking date and time; onTimeSlotClicked reads the same strings as literals.
 */
const val BOOKING_DATE = "booking_date"
const val BOOKING_TIME = "booking_time"
/**
 * Extra key for the service as JSON. The success-dialog closure forwards it to the next screen,
 * and VendorServiceBookingDetailsStep3 parses it before falling back to the local database.
 */
const val VENDOR_SERVICE = "VENDOR_SERVICE"

/**
 * Implements ObservableScrollViewCallbacks to fade the toolbar and swap its colours while
 * scrolling.
 */
class VendorServiceBookingDetailsStep1 : BaseActivity(), ObservableScrollViewCallbacks {

    private var slotAdapter: DaysWithTimePickerAdapter? = null
    /**
     * Holds seven references to the same service after loadTimeSlot succeeds, one per adapter row.
     * It stays empty until then, which is what limits loadTimeSlot to a single run.
     */
    private val timeSlotList = ArrayList<VendorService>()
    /**
     * Date part of the chosen slot, set by onTimeSlotClicked, in the yyyy-MM-dd form that
     * addReservations expects.
     */
    private var bookingDate: String? = null
    private val parallaxImageHeight = 270
    var vendorService: VendorService? = null
    /**
     * Start and end of the chosen slot, parsed in the app's time pattern; only their clock time is
     * used, combined with bookingDate in addReservations.
     */
    private var dateTimeStart: Date? = null
    private var dateTimeEnd: Date? = null
    /**
     * Cost of the chosen slot, computed in onTimeSlotClicked and sent as the reservation cost.
     */
    private var totalCost = 0.0
    /**
     * Layout params of the Book Now button: weight 2 by default and 1 in time-slot mode, where
     * clBookingAmount is also shown.
     */
    private var paramBookNow: LinearLayout.LayoutParams? = null
    private var isDeepLinkRedirected = false
    /**
     * Makes sure the analytics screen view is sent only once, whether it comes from onResume or
     * from the service response.
     */
    var isScreenNameSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vendor_services_for_booking_details_step_1)

        if (intent != null){
            // vendorId stays empty when the extra is missing; getServiceDetails sends it as the
            // vendor part of the request.
            intent.getStringExtra("VENDOR_ID")?.let { vendorId = it }
        }

        // A service already cached locally is used directly; the result is null on a deep link or
        // for a service not seen before.
        val service = dbHelper.getObjectById(intent.getStringExtra("service_id"), VendorService()) as? VendorService
        service?.let{
            vendorService = it
        }

        // The flag is set only when the extra is present and true.
        if(intent.hasExtra("DEEP_LINK_REDIRECTED") && intent.getBooleanExtra("DEEP_LINK_REDIRECTED",false))
            isDeepLinkRedirected = intent.getBooleanExtra("DEEP_LINK_REDIRECTED",false)

        initUi()

        // Cached data is shown without a network call; otherwise the screen waits for
        // getServiceDetails.
        if (vendorService != null) {
            setServiceDetails()
        } else {
            getServiceDetails()
        }
    }

    //Initialise UI
    override fun initUi() {
        super.initUi()
        // The toolbar becomes the action bar with an up arrow; onSupportNavigateUp turns a tap on
        // the arrow into a back press.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        toolbar.title = ""

        // Starts transparent so the image carousel shows through; onScrollChanged raises its
        // alpha.
        toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(0f, ContextCompat.getColor(this, R.color.themeBackgroundColor)))
        // White suits the image behind the toolbar; setToolBarTitle switches it to the primary
        // text colour once the header image has scrolled away.
        tvReservations?.setTextColor(ContextCompat.getColor(this, R.color.white))

        // The cast requires Book Now's parent to be a LinearLayout; the stored params let
        // setServiceDetails change the button's weight.
        paramBookNow = btnBookNow.layoutParams as LinearLayout.LayoutParams
        paramBookNow?.weight = 2f
        tvServiceTitle.text = vendorService?.name

        val imgIcon = ContextCompat.getDrawable(this, R.drawable.ic_hours_icon)
        imgIcon?.mutate()
        imgIcon?.setBounds(0, 0, resources.getDimensionPixelSize(R.dimen.dimen_20dp), resources.getDimensionPixelSize(R.dimen.dimen_20dp))
        tvTitle.setCompoundDrawables(imgIcon, null, null, null)
        tvTitle.text = resources.getString(R.string.common_availability)

        // Availability is always shown expanded here, so the toggle arrow is hidden.
        ivArrow.gone()
        AnimUtil.expand(clContent)

        // Request code 1003 is the one onActivityResult treats as a finished booking.
        tvReservations.setOnClickListener {
            startActivityForResult<BookedServicesActivity>(
                    1003,
                    "vendor_id" to vendorService?.conciergeVendorId,
                    "vendor_service_id" to intent.getStringExtra("service_id"),
                    "is_reservations_for_all_services" to false,
                    "vendor_name" to vendorService?.name
            )
        }

        // The adapter reads timeSlotList by reference, so loadTimeSlot only adds to the list and
        // notifies.
        slotAdapter = DaysWithTimePickerAdapter(timeSlotList, this, this, dbHelper)
        val layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvData.adapter = slotAdapter
        rvData.layoutManager = layoutManager
        // Nested scrolling is off so the day list scrolls together with the outer scroll view
        // instead of on its own.
        rvData.isNestedScrollingEnabled = false
        nestedScroll.setScrollViewCallbacks(this)
        // setToolBarTitle reuses scrollBounds to check whether viewBg is visible. The field is
        // declared further down but initialised with the instance, before onCreate runs.
        nestedScroll.getHitRect(scrollBounds)
        toolbar.bringToFront()

        // Static labels get a trailing colon from Utils.getStringLabelWithColon. setServiceDetails
        // overwrites tvRateView and tvPriceView for the daily and time-slot layouts.
        tvMaxTimeLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_maximum_time_allowed)
        tvMinimunLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_minimum_time_allowed)
        tvRateView.text = Utils.getStringLabelWithColon(this, R.string.reservation_hourly_price)
        tvAdditionalFlatPriceLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_additional_flat_price)

        tvFlatFeeLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_additional_flat_price)
        tvPriceView.text = Utils.getStringLabelWithColon(this, R.string.reservation_additional_flat_price)

        tvServiceTimezoneLabel.text = Utils.getStringLabelWithColon(this, R.string.concierge_service_timezone)
        tvDurationLabel.text = Utils.getStringLabelWithColon(this, R.string.common_duration)

    }

    override fun onResume() {
        super.onResume()
        setFirebaseScreenName()
    }

    /**
     * method to log firebase screen view
     */
    private fun setFirebaseScreenName() {
        // Waits until the service name is known, then sends the screen view once.
        if(!isScreenNameSet) {
            if (vendorService?.name != null) {
                sendFirebaseAnalyticsScreenView(
                    getTruncatedAnalyticsName(
                        vendorService?.name,
                        getAnalyticsNames().residentVendorServiceBookStep1,
                        getAnalyticsNames().detailssuffix
                    )
                )
                isScreenNameSet = true
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
        // Fade in the toolbar background while scrolling
        val baseColor = ContextCompat.getColor(this, R.color.themeBackgroundColor)
        // A scrollY of 54 gives alpha 0.2, and from 270 on the toolbar is opaque; the title
        // colours are updated on every event.
        val alpha = Math.min(1f, scrollY.toFloat() / parallaxImageHeight)
        toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor))
        setToolBarTitle()
    }

    //Get service details
    private fun getServiceDetails() {
        // The content layout stays hidden while the service loads; only a non-null response shows
        // it again.
        pbContentLoading.visible()
        pbContentLoading.bringToFront()
        layout.gone() //hiding full layout

        // vendorId comes from the VENDOR_ID extra and the service id from service_id.
        val call = App.serverResidentAPI.getServiceDetail(
            "Bearer " + dataManager.authToken,
            vendorId,
            intent.getStringExtra("service_id")
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VendorService> {
            override fun onResponse(response: VendorService?) {
                pbContentLoading.gone()
                // A null body hides the spinner and leaves the content hidden.
                if (response != null) {
                    // The fetched service is cached locally, so the next opening of this service
                    // skips the request.
                    dbHelper.saveObjectToDB(response)
                    vendorService = response
                    setServiceDetails()
                    setFirebaseScreenName()
                }
            }

            override fun onFailure(call: Call<VendorService>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                pbContentLoading.gone()
                // On a deep link with a working connection, a failure is treated as missing
                // content: a toast appears, then the screen closes. Otherwise the shared error
                // display is used.
                if (checkConnection() && isDeepLinkRedirected) {
                    Toast.makeText(
                        this@VendorServiceBookingDetailsStep1,
                        resources.getString(R.string.concierge_content_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                } else displayErrorFromErrorModel(errorModel)
            }
        })
    }

    //Setup data
    private fun setServiceDetails() {
        // Applies every section of the loaded service; called once, either from onCreate with
        // cached data or from the service response.
        toolbar.title = vendorService?.name
        layout.visible()
        // The flat-fee row is shown again only in time-slot mode, when there is both a non-NaN
        // hourly cost and a non-NaN additional flat price.
        llFlatFee.gone()

        // Any additional flat price shows its row. For a FLAT_FEE service the hourly row is also
        // hidden and the flat price row gets a 20dp top margin.
        vendorService?.let { vendor ->
            vendor.additionalFlatPrice?.let { price ->
                tvAdditionalFlatPrice.text = "$${roundAndShowDouble(price, 2)}"
                llAdditionalFlatPrice.visible()
                if (vendorService?.priceType == "FLAT_FEE") {
                    llHourlyRate.gone()

                    val params = llAdditionalFlatPrice.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = resources.getDimensionPixelSize(R.dimen.dimen_20dp)
                }
            }
        }

        // Mode selection: PRICE_PER_DAY is checked first. Otherwise time slots are used only when
        // minimum, maximum and increment are all set and equal: 60, 60 and 60 select slots, while
        // 30, 120 and 30 fall through to the hourly layout.
        val isPricePerDay = vendorService?.priceType == "PRICE_PER_DAY"
        val isReservationByTimeSlots = vendorService?.let {
            it.minTimeAllowed != null &&
                    it.maxTimeAllowed != null &&
                    it.timeSlotIncrement != null &&
                    it.minTimeAllowed == it.maxTimeAllowed &&
                    it.maxTimeAllowed == it.timeSlotIncrement
        } ?: false

        if (isPricePerDay)
        {
            // Daily layout: the rate label becomes the daily price, and the rate shows costPerDay
            // rounded to 2 places followed by the lowercased word for day.
            tvRateView.text = "${Utils.getStringLabelWithColon(this@VendorServiceBookingDetailsStep1, R.string.concierge_daily_price)}"

            vendorService?.let {
                it.costPerDay?.let { price ->
                    val dayInLowerCase = resources.getString(R.string.common_day).lowercase(getAppLocale())
                    tvRate.text = "$${roundAndShowDouble(price, 2)}/$dayInLowerCase"
                }
            }
            //Hide/Show relevant layouts
            llMaximumTime.gone()
            llMinimum.gone()

            // Book Now goes through the disclaimer check and then opens
            // BookingVendorServiceDailyActivity by class name.
            btnBookNow.setOnClickListener {
                val className = BookingVendorServiceDailyActivity::class.java.name
                checkForDisclaimer(className)
            }
        }
        else if (isReservationByTimeSlots){
            // Time-slot layout: the hourly, flat price, limit and timezone rows are hidden, and
            // the price, duration and select-slot views are shown; Book Now is narrowed to make
            // room for the booking amount.
            clBookingAmount.visible()
            paramBookNow?.weight = 1f
            llHourlyRate.gone()
            llAdditionalFlatPrice.gone()
            llMaximumTime.gone()
            llMinimum.gone()
            llTimezone.gone()

            llPriceView.visible()
            llDuration.visible()
            tvSelectSlot.visible()

            // A non-NaN hourly cost is shown as the price, with any non-NaN flat price in its own
            // fee row. A null or NaN hourly cost shows the flat price as the price instead.
            if (vendorService?.costPerHour?.isNaN() == false) {
                tvPriceView.text = Utils.getStringLabelWithColon(this@VendorServiceBookingDetailsStep1, R.string.common_price)
                tvPrice.text = "$${vendorService?.costPerHour?.let { roundAndShowDouble(it, 2) }}"
                vendorService?.additionalFlatPrice?.let { price ->
                    if(price.isNaN().not()) {
                        llFlatFee.visible()
                        tvFlatFee.text = "$${roundAndShowDouble(price, 2)}"
                    }
                }
            }
            else {
                vendorService?.additionalFlatPrice?.let { price ->
                    if(price.isNaN().not()) {
                        tvPrice.text = "$${roundAndShowDouble(price, 2)}"
                    }
                }
            }

            // The duration is one slot increment, shown in whole hours or in minutes depending on
            // displayTimeInHours.
            vendorService?.timeSlotIncrement?.let{
                val timeSlotIncrement: Int = it
                if (vendorService?.displayTimeInHours == true){
                    tvDuration.text = getTimeInHours(timeSlotIncrement)
                }
                else {
                    tvDuration.text = getTimeInMinutes(timeSlotIncrement)
                }
            }
            // Only this mode loads reservations for the day list.
            loadTimeSlot()

            // Book Now acts only while the booking bar is visible, which onTimeSlotClicked
            // arranges after a slot is picked. With no class name, checkForDisclaimer ends in the
            // confirmation dialog.
            btnBookNow.setOnClickListener {
                if (llBookingView.isVisible()) {
                    checkForDisclaimer()
                }
            }
        } else {
            //Prices
            tvRateView.text = Utils.getStringLabelWithColon(this@VendorServiceBookingDetailsStep1, R.string.reservation_hourly_price)

            // Hourly layout: costPerHour rounded to 2 places followed by /hr.
            vendorService?.costPerHour?.let{
                val price = "${roundAndShowDouble(it, 2)}"
                tvRate.text = "$$price/hr"
            }

            // Maximum and minimum times are stored in minutes and shown either as whole hours or
            // as minutes.
            vendorService?.maxTimeAllowed?.let{
                val time: Int = it
                if (vendorService?.displayTimeInHours == true){
                    tvMaxTime.text = getTimeInHours(time)
                }
                else {
                    tvMaxTime.text = getTimeInMinutes(time)
                }
            }

            //Min time
            vendorService?.minTimeAllowed?.let{
                val time: Int = it
                if (vendorService?.displayTimeInHours == true){
                    tvMinimum.text = getTimeInHours(time)
                }
                else {
                    tvMinimum.text = getTimeInMinutes(time)
                }
            }

            // Book Now opens BookingVendorServiceHourlyActivity after the disclaimer check.
            btnBookNow.setOnClickListener {
                val className = BookingVendorServiceHourlyActivity::class.java.name
                checkForDisclaimer(className)
            }
        }

        //Hide/Show relevant layouts
        val hasDescription = vendorService?.description?.length ?: 0 > 0
        // The description is shown only when it has at least one character; otherwise the view
        // keeps the visibility set in the layout.
        if(hasDescription){
            tvDescription.visible()
            tvDescription?.displayExpandableText(vendorService?.description)
        }

        tvServiceTimezone.text = vendorService?.timezone?.name

        // Every media entry becomes an image, and an entry without a path still adds one with no
        // URL. The fallback image shows only when there is no media at all.
        val images = RealmList<Image>()
        vendorService?.media?.forEach { media ->
            val image = Image()
            media.media?.path?.let { image.url = it }
            Timber.d("image.url " + image.url)
            images.add(image)
        }

        if (images.isEmpty())
            ivService.visible()
        else
            ivService.gone()

        try {
            // Carousel errors are ignored, leaving the pager as it was.
            ViewUtil.showImagesInViewPager(vpImages, indicator, images, applicationContext, supportFragmentManager)
        } catch (e: Exception) {
        }

        //Set the title
        tvServiceTitle.text = vendorService?.name
        setToolBarTitle()

        try {
            // tvSelectSlot is visible only in time-slot mode, so the opening hours and the
            // booking-bar decision in initWorkTime apply only to the daily and hourly layouts. Any
            // exception there is ignored.
            if (!tvSelectSlot.isVisible()) {
                layoutHours.visible()
                initWorkTime(vendorService?.businessHours, vendorService?.businessSpecificDates)
            }
        } catch (e: Exception) {
        }
    }

    private fun getTimeInHours(timeInMinutes: Int): String {
        // Integer division: 90 minutes gives 1 and 45 gives 0, and that number also picks the
        // plural form.
        val timeInHours = timeInMinutes / 60
        return resources.getQuantityString(R.plurals.common_hours_count, timeInHours, timeInHours)
    }

    private fun getTimeInMinutes(timeInMinutes: Int): String {
        // The minutes pass through unchanged as both the plural quantity and the number shown.
        val timeInHours = timeInMinutes
        return resources.getQuantityString(R.plurals.common_minutes_count, timeInHours, timeInHours)
    }

    private val scrollBounds = Rect()

    private fun setToolBarTitle() {
        // getLocalVisibleRect returns false once viewBg has scrolled fully out of view. The title
        // then shows the service name and the icons use the primary text colour; otherwise the
        // title is blank and the icons are white over the image.
        if (!viewBg.getLocalVisibleRect(scrollBounds)) {
            toolbar.title = vendorService?.name

            toolbar.navigationIcon?.let{
                Utils.setDrawableColorFilter(this@VendorServiceBookingDetailsStep1, it, R.color.textColorPrimary)
            }

            tvReservations?.setTextColor(ContextCompat.getColor(this@VendorServiceBookingDetailsStep1, R.color.textColorPrimary))

        } else {
            toolbar.title = ""
            toolbar.navigationIcon?.let{
                Utils.setDrawableColorFilter(this@VendorServiceBookingDetailsStep1, it, R.color.white)
            }
            tvReservations?.setTextColor(ContextCompat.getColor(this@VendorServiceBookingDetailsStep1, R.color.white))
        }
    }

    override fun onDownMotionEvent() {
    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {
    }

    /**
     * Decides whether a disclaimer dialog comes before booking. A null or false flag goes straight
     * to callOnBookNow. A text-only disclaimer shows that text, and a non-empty file path shows a
     * generic message offering the PDF. A true flag with neither text nor a file path shows no
     * dialog and starts no booking.
     */
    private fun checkForDisclaimer(className : String? = null) {
        val vendor = vendorService
        if (vendor != null && vendor.hasDisclaimer != null && vendor.hasDisclaimer != false) {
            //Show disclaimer
            if (vendor.hasDisclaimer == true && vendor.disclaimerFilePath.isNullOrEmpty() && vendor.disclaimer?.isNotEmpty() == true) {
                vendorService?.disclaimer?.let { disclaimer ->
                    showDialogAlertDisclaimer(
                        disclaimer,
                        resources.getString(R.string.common_disclaimer),
                        null,
                        className
                    )
                }
            }
            else
            {
                // A file path takes this branch even when disclaimer text also exists.
                if (vendor.disclaimerFilePath?.isNotEmpty() == true) {
                    val disclaimerPdfPath: String = vendor.disclaimerFilePath.toString()

                        showDialogAlertDisclaimer(
                        resources.getString(R.string.concierge_service_has_disclaimer),
                        resources.getString(R.string.common_disclaimer),
                        disclaimerPdfPath,
                        className
                    )
                }
            }
        } else
            callOnBookNow(className)
    }

    private fun showDialogAlertDisclaimer(
        alertText: String,
        title: String,
        disclaimerPdfPath: String? = null,
        className: String?
    ) {
        // With a PDF path, the buttons are Read disclaimer (positive) and Continue (negative).
        // Without one, the positive button is Continue and the closure adds no negative button, so
        // Cancel never appears.
        alert(
            message = alertText,
            title = title,
            init = VendorServiceBookingDetailsStep1ShowDialogAlertDisclaimerClosure(
                if (disclaimerPdfPath != null) R.string.reservation_read_disclaimer else R.string.common_continue,
                disclaimerPdfPath,
                if (disclaimerPdfPath != null) R.string.common_continue else R.string.common_cancel,
                alertText,
                this,
                className
            )
        ).show()
    }

    /**
     * Public so the disclaimer dialog can resume the flow. A class name opens that activity by
     * reflection, for request 1003 and with the service id; a null or empty name means time-slot
     * mode and shows the confirmation dialog.
     */
    fun callOnBookNow(className : String?) {
        if (className != null && className.isNotEmpty()) {
            val i = Intent(applicationContext, Class.forName(className))
            i.putExtra("service_id", intent.getStringExtra("service_id"))
            startActivityForResult(i, 1003)
        }
        else {
            showConfirmBookingDialog()
        }
    }

    /**
     * Fills the opening-hours rows and decides whether the booking bar is shown. Rows pair with
     * businessHoursList by position, today's row is set in bold, and holiday rows count toward
     * closeDaysCount.
     */
    private fun initWorkTime(businessHoursList: RealmList<BusinessHour>?, businessSpecificDateList: RealmList<BusinessSpecificDate>?) {
        //Business hours
        var closeDaysCount = 0
        var isClosedTodayAndTomorrow = false
        if (businessHoursList != null) {
            // An empty hours list hides the hours block. A null list skips the block entirely and
            // leaves closeDaysCount at 0.
            if (businessHoursList.isEmpty()) {
                clTitle.gone()
                clContent.gone()
            } else {
                val calendar = Calendar.getInstance()
                val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                // TimeUtil.getCurrentDayOfWeek turns the calendar's day of week into the label
                // compared with each row's first text view.
                val currentDay = TimeUtil.getCurrentDayOfWeek(applicationContext, dayOfWeek)
                //Set day status
                val childCount = clWorkingTime.childCount
                if (childCount > 0) {
                    var i = 0
                    // Because of the post-increment, the body sees i from 1 to childCount and uses
                    // i - 1 as the index, so with 7 rows the indices 0 to 6 are filled.
                    while (i++ < childCount) {
                        val ll1 = (clWorkingTime.getChildAt(i - 1) as? ViewGroup)?.getChildAt(0) as? TextView
                        val ll2 = (clWorkingTime.getChildAt(i - 1) as? ViewGroup)?.getChildAt(1) as? TextView

                        //Apply current day font
                        if (ll1?.text == currentDay) {
                            ll1?.typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/sfui_display_bold.otf")
                            ll2?.typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/sfui_display_bold.otf")
                        }
                        // Holidays show the uppercase closed label. Other rows need both times and
                        // show a lowercase range in the app's time pattern, kept in UTC.
                        if (businessHoursList[i - 1]?.isHoliday == true) {
                            closeDaysCount++
                            ll2?.text = resources.getString(R.string.common_closed).uppercase(getAppLocale())
                        } else {
                            businessHoursList[i - 1]?.timefrom?.let {
                                businessHoursList[i - 1]?.timeto?.let { it1 ->
                                    ll2?.text = "${
                                        TimeUtil.convertFormatToFormatWithTimezone(
                                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                            TimeUtil.getTimePostfix(applicationContext),
                                            it,
                                            TimeZone.getTimeZone("UTC"),
                                            TimeZone.getTimeZone("UTC")
                                        )
                                    } - ${
                                        TimeUtil.convertFormatToFormatWithTimezone(
                                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                            TimeUtil.getTimePostfix(applicationContext),
                                            it1,
                                            TimeZone.getTimeZone("UTC"),
                                            TimeZone.getTimeZone("UTC")
                                        )
                                    }".lowercase(getAppLocale())
                                }
                            }
                        }
                    }
                }
            }
        }

        //Business specific dates
        if (businessSpecificDateList != null) {
            // Checks today and the next six days (offsets 0 to 6); isClosedTodayAndTomorrow is set
            // when any of them matches a non-holiday specific date.
            var i = 0
            while (i++ < 7) {
                var dateOfCurrentItem = DateUtils.getTodayDate()
                dateOfCurrentItem = DateUtils.addDays(dateOfCurrentItem, i - 1)
                vendorService?.let {
                    if (isDateExistInSpecificDays(it, dateOfCurrentItem)) {
                        isClosedTodayAndTomorrow = true
                    }
                }
            }
        }

        //Hide book now when no specific date is open this week and the service is closed every day or not enabled
        if (isClosedTodayAndTomorrow.not() && (closeDaysCount >= 7 || vendorService?.isDisabled != false)) {
            //Hide booking view
            nestedScroll.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_10dp))
            // A null isDisabled counts as disabled in the condition above, so such a service shows
            // no booking bar unless a specific date matched.
            llBookingView.gone()
        } else {
            AnimUtil.showUpView(llBookingView, this)
            // 70dp of bottom padding keeps the last content above the booking bar; without the bar
            // the padding drops to 10dp.
            nestedScroll.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_70dp))
        }
    }

    /**
     * True when any non-holiday specific date covers the given day, comparing dates without their
     * times. A range with an end date is expanded day by day through TimeUtil.getDaysBetweenDates,
     * and a single date is compared directly.
     */
    private fun isDateExistInSpecificDays(vendorService: VendorService, dateOfCurrentItem: Date): Boolean {
        var returnValue = false
        vendorService.businessSpecificDates?.forEach { item ->
            val startDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", item.date)
            if (item.endDate != null) {
                val endDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", item.endDate)
                TimeUtil.getDaysBetweenDates(startDate, endDate)?.forEach { date ->
                    if (DateUtils.isEqualsTwoDatesWithoutTimes(date, dateOfCurrentItem)) {
                        if (item.isHoliday != true) {
                            returnValue = true
                        }
                    }
                }
            } else {
                if (DateUtils.isEqualsTwoDatesWithoutTimes(startDate, dateOfCurrentItem)) {
                    if (item.isHoliday != true) {
                        returnValue = true
                    }
                }
            }
        }
        return returnValue
    }

    private fun loadTimeSlot() {
        // Runs only while timeSlotList is empty, so reservations are fetched once per screen.
        if (timeSlotList.isEmpty()) {
            pbLoading.visible()
            vendorService?.let { vendorService ->

                //Get the reservations from today up to five years ahead
                val make = "/api/concierges/${vendorService.conciergeVendorId}/${vendorService.id}/reservations?time_from=${TimeUtil.getTodayByFormat("yyyy-MM-dd")}&time_to=${DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.addYear(DateUtils.getTodayDate(), 5))}"
                // The reservations path is built by hand and passed whole to
                // getConciergeReservations.
                val call = App.serverResidentAPI.getConciergeReservations("Bearer " + dataManager.authToken, make)
                ApiHelper.enqueueWithRetry(call, object: OnCallbackListener<ArrayList<VendorServiceReservation>> {
                    override fun onResponse(response: ArrayList<VendorServiceReservation>?) {
                        var t = 0
                        // The do-while adds the service seven times, for t = 0 to 6.
                        do {
                            timeSlotList.add(vendorService)
                        } while (++t <= 6)
                        pbLoading.gone()

                        // All locally cached reservations are replaced with the fetched ones
                        // before the list is shown.
                        dbHelper.removeAllObjectsByClass( VendorServiceReservation() )
                        dbHelper.saveArrayToDB(response)

                        rvData.visible()
                        slotAdapter?.notifyDataSetChanged()
                    }

                    // On failure the spinner goes away, but the day list stays hidden.
                    override fun onFailure(call: Call<ArrayList<VendorServiceReservation>>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                        Timber.d(" getVendorServices onFailure " + errorModel?.msg)
                        pbLoading.gone()
                    }
                })
            }
        }
    }

    /**
     * Called with the chosen slot's bundle, or with null when the selection is cleared, which
     * hides the booking bar again.
     */
    fun onTimeSlotClicked(bundle: Bundle?) {
        if (bundle != null) {
            // The booking bar appears only when isDisabled is explicitly false.
            if (vendorService != null && vendorService?.isDisabled == false) {
                AnimUtil.showUpView(llBookingView, this)
                nestedScroll.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_70dp))
            }
            bookingDate = bundle.getString("booking_date")
            dateTimeStart = DateUtils.getDateByFormat(TimeUtil.getTimePostfix(applicationContext), bundle.getString("booking_time"))

            vendorService?.let { vdrService ->
                vdrService.minTimeAllowed?.let { minTimeAllowed ->
                    try {
                        // The end time is the start plus minTimeAllowed minutes; if that fails,
                        // dateTimeEnd keeps its earlier value.
                        dateTimeEnd = DateUtils.addMinutes(dateTimeStart, minTimeAllowed)
                    } catch (e: Exception) {
                    }

                    // The range label formats the start and the start plus minTimeAllowed in the
                    // app's time pattern, lowercased.
                    val startText = DateUtils.getDateToFormat(TimeUtil.getTimePostfix(applicationContext), DateUtils.getDateByFormat(TimeUtil.getTimePostfix(applicationContext), bundle.getString("booking_time")))
                    val endDate = DateUtils.getDateToFormat(TimeUtil.getTimePostfix(applicationContext), DateUtils.addMinutes(DateUtils.getDateByFormat(TimeUtil.getTimePostfix(applicationContext), bundle.getString("booking_time")), minTimeAllowed))
                    tvBookingTimeRange.text = "$startText - $endDate".lowercase(getAppLocale())

                    // The cost is hours times the hourly rate plus the flat price, and each
                    // missing part counts as 0: 90 minutes at 20 per hour plus a flat price of 5
                    // gives 1.5 × 20 + 5 = 35.
                    vendorService?.let { vdrService ->
                        totalCost = (vdrService.costPerHour?.let { costPerHour -> (minTimeAllowed/60.0) * costPerHour } ?: 0.0) +
                                (vdrService.additionalFlatPrice ?: 0.0)

                        tvBookingAmount.text = "$${roundAndShowDouble(totalCost, 2)}"
                    }
                }
            }
        } else {
            nestedScroll.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_10dp))
            llBookingView.gone()
        }
    }

    /**
     * Confirmation dialog for time-slot bookings: Confirm dismisses it and creates the
     * reservation, while Cancel only dismisses it.
     */
    private fun showConfirmBookingDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_confirmation_reservations, nullParent)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()

        val btnOk = dialogView.findViewById<Button>(R.id.btnOk)
        btnOk.text = resources.getString(R.string.common_confirm)

        val tvDescription = dialogView.findViewById<TextView>(R.id.tvDescription)
        tvDescription.text = resources.getString(R.string.concierge_service_booking_confirmation_message)

        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        btnOk.setOnClickListener {
            alertDialog.dismiss()
            addReservations()
        }

        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        alertDialog.show()
    }

    /**
     * Builds and posts the reservation for the chosen slot. Times are sent as ISO UTC strings
     * converted from the service's timezone, and the cost is totalCost from onTimeSlotClicked.
     */
    private fun addReservations() {
        val obj = CreateReservationForConciergeServiceRequest()
        obj.propertId = dataManager.propertyId
        obj.usersId = dataManager.userId
        obj.unitsId = dataManager.unitsId
        obj.createdBy = dataManager.userId

        try {
            // bookingDate D and start time T form "D T", which is parsed with "yyyy-MM-dd " plus
            // the app's time pattern; a conversion error leaves timeFrom unset.
            val dateFormat = "yyyy-MM-dd " + TimeUtil.getTimePostfix(applicationContext)
            val date = bookingDate + " " + DateUtils.getDateToFormat(
                TimeUtil.getTimePostfix(applicationContext),
                dateTimeStart
            )
            // The timezone is null when the service has no timezone name.
            val timezoneName = if (vendorService != null && vendorService?.timezone != null && vendorService?.timezone?.name != null) vendorService?.timezone?.name else null
            val timezone = if (timezoneName != null) TimeZone.getTimeZone(vendorService?.timezone?.name) else null
            obj.timeFrom = TimeUtil.convertFormatToFormatWithTimezone(
                dateFormat,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                date, timezone,
                TimeZone.getTimeZone("UTC")
            )
        } catch (e: Exception) {
        }

        try {
            // Same conversion for the end time, using dateTimeEnd on the same bookingDate.
            val dateFormat = "yyyy-MM-dd " + TimeUtil.getTimePostfix(applicationContext)
            val date = bookingDate + " " + DateUtils.getDateToFormat(
                TimeUtil.getTimePostfix(applicationContext),
                dateTimeEnd
            )
            val timezoneName = if (vendorService != null && vendorService?.timezone != null && vendorService?.timezone?.name != null) vendorService?.timezone?.name else null
            val timezone = if (timezoneName != null) TimeZone.getTimeZone(vendorService?.timezone?.name) else null
            obj.timeTo = TimeUtil.convertFormatToFormatWithTimezone(
                dateFormat,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date,
                timezone,
                TimeZone.getTimeZone("UTC")
            )
        } catch (e: Exception) {
        }
        obj.cost = totalCost

        showProgress()
        val call = App.serverResidentAPI.createReservationForConciergeService("Bearer " + dataManager.authToken, vendorService?.conciergeVendorId, vendorService?.id, obj)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VendorServiceReservation> {
            override fun onResponse(response: VendorServiceReservation?) {
                // The new reservation is saved locally, where VendorServiceBookingDetailsStep3
                // later loads it by id. The success dialog needs an id, and progress is hidden
                // either way.
                dbHelper.saveObjectToDB(response)
                response?.id?.let {
                    showDialogAlert(
                        this@VendorServiceBookingDetailsStep1.resources.getString(R.string.reservation_booking_successful),
                        this@VendorServiceBookingDetailsStep1.resources.getString(R.string.common_alert),
                        it,
                        response.cost
                    )
                }
                hideProgress()
            }

            override fun onFailure(call: Call<VendorServiceReservation>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                displayErrorFromErrorModel(errorModel)
                hideProgress()
            }
        })
    }

    /**
     * Empty until onCreate reads VENDOR_ID.
     */
    private var vendorId = ""
    /**
     * Closes this screen half a second later unless it is already finishing; called by the success
     * dialog after it starts the next screen.
     */
    fun resetTimeSlot() {
        Handler().postDelayed({
            if (!isFinishing) {
                finish()
            }
        }, 500)
    }

    fun showDialogAlert(alertText: String, title: String, id: String, cost: Double?) {
        // The success dialog cannot be dismissed with back or an outside tap, so the OK button's
        // routing always runs. Any exception, including one from the cast, is only logged.
        try {
            val dialog = alert(
                message = alertText,
                title = title,
                init = VendorServiceBookingDetailsStep1ShowDialogAlertAlertDialogClosure(cost, this, id)
            ).show() as android.app.AlertDialog
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        } catch (e: Exception) {
            Timber.d("error show dialog " + e.message)
        }
    }

    fun hideTimeSlots() {
        // Replaces the day list with the no-available-dates message.
        tvNoAvailableDates.visible()
        rvData.gone()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d(" onActivityResult: $requestCode  $resultCode $data")
        // A RESULT_OK for request 1003 from any child booking screen is passed back up and closes
        // this screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}

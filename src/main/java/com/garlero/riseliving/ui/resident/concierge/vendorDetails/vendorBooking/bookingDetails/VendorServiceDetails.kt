/*
 * Shows one vendor service reservation (status, vendor, service, booker, times and costs), with
 * buttons to email or call the vendor and to pay. onCreate resolves the service and the
 * reservation, builds the static UI in initUi, then fills the details in one of two ways. Normally
 * setDetails reads them from the local database; when the screen is opened from a push,
 * setDetailsFromServer fetches the reservations first. In both cases a separate fee request
 * refreshes the two cost fields, and setViewVisibility hides every row left empty. The fields
 * vendorService and vendorServiceReservation are read later by the click handlers and analytics,
 * so they must be set before those run.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import com.google.gson.Gson
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesRequest
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import io.realm.RealmList
import kotlinx.android.synthetic.main.activity_vendor_service_details.*
import org.jetbrains.anko.startActivityForResult
import retrofit2.Call
import timber.log.Timber
import java.util.ArrayList
import java.util.TimeZone

const val VENDOR_SERVICE_RESERVATION_ID = "vendor_service_reservation_id"
const val CONCIERGE_SERVICE_ID = "concierge_service_id"

const val IS_DETAILS_FROM_PUSH = "is_details_from_push"

class VendorServiceDetails : BaseActivityToolbarWithBackground() {

    /**
     * Replaced whenever setDetails receives a non-null reservation. The email, call and pay
     * handlers read it at click time, so they act on the latest one stored.
     */
    private var vendorServiceReservation: VendorServiceReservation? = null
    /**
     * Decoded from the VENDOR_SERVICE JSON extra or loaded from the database. When neither yields
     * one it is null, and the name, images, flat price and time rows stay empty.
     */
    var vendorService: VendorService? = null
    /**
     * Guards setFirebaseScreenName so the screen view is sent at most once per activity instance.
     */
    var isScreenNameSet: Boolean = false

    /**
     * Initialize activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initUi and setDetails, which reach the views through
        // synthetic properties.
        setContentView(R.layout.activity_vendor_service_details)
        // Looked up by the reservation id extra. The safe cast yields null when nothing usable
        // comes back, and on the non-push path that ends in the error snackbar.
        vendorServiceReservation =
            getDbHelper().getObjectById(
                intent?.getStringExtra("vendor_service_reservation_id"), VendorServiceReservation()
            ) as? VendorServiceReservation
        // A JSON extra takes precedence over the database, so a service that isn't stored locally
        // can still be shown.
        vendorService = if (intent.hasExtra("VENDOR_SERVICE")) {
            Gson().fromJson(intent.getStringExtra("VENDOR_SERVICE"), VendorService::class.java)
        } else {
            getDbHelper().getObjectById(intent?.getStringExtra("vendor_service_id"), VendorService()) as? VendorService
        }
        // Runs after vendorService is resolved because it reads the service media and name.
        initUi()
        // From a push, the details come from the server instead of the database. The fee request
        // is told not to show its own loader because setDetailsFromServer already shows progress.
        if (intent.getBooleanExtra("is_details_from_push", false)) {
            setDetailsFromServer()
            // This request and setDetails both write tvCost and tvCostWithFees, so the shown text
            // comes from whichever finishes last.
            calculateCostWithAmountFees(false)
        } else {
            setDetails(vendorServiceReservation)
            calculateCostWithAmountFees(true)
        }
        BaseServerDataHelper.getHomeCheckAndSave(applicationContext, dataManager = getDataManager())
        // Request code 1003 is matched in onActivityResult, where an OK result from the payment
        // step closes this screen as well.
        btnPay.setOnClickListener {
            startActivityForResult<VendorServiceBookingDetailsStep3>(
                1003,
                "service_id" to vendorService?.id,
                "vendor_service_reservation_id" to vendorServiceReservation?.id,
                "is_reservations_for_all_services" to intent.getBooleanExtra("is_reservations_for_all_services", false)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setFirebaseScreenName()
    }

    private fun setFirebaseScreenName() {
        // If the service or its name is null, nothing is sent and the flag stays false, so the
        // later call after the server response tries again.
        if (!isScreenNameSet) {
            vendorService?.name?.let {
                sendFirebaseAnalyticsScreenView(
                    getTruncatedAnalyticsName(
                        it, getAnalyticsNames().residentVendorServiceDetails,
                        getAnalyticsNames().serviceOrderSuffix
                    )
                )
                isScreenNameSet = true
            }
        }
    }

    /**
     * Shows vendor service reservation details
     */
    fun setDetails(vendorServiceReservation: VendorServiceReservation?) {
        Timber.d("setDetails - vendorServiceReservation:  $vendorServiceReservation")
        // A null reservation goes to the run branch, which shows a snackbar and leaves the screen
        // when it is dismissed.
        vendorServiceReservation?.let { vendorServiceReservation ->
            this.vendorServiceReservation = vendorServiceReservation
            tvStatus.text =
                vendorServiceReservation.status?.capitalize()
            val cost = vendorServiceReservation.cost
            cost?.let {
                tvCost.text = "$" + MathUtil.roundAndShowDouble(cost, 2)
                // Pay is shown only for a positive cost. A cost of zero or below leaves it hidden,
                // as initUi set it.
                if (cost > 0.0) {
                    btnPay.visible()
                }
            }
            // Checked after the cost so that a settled reservation wins. For example, cost 40.0
            // with amountDue 0.0 shows the paid text and hides Pay, while a null amountDue leaves
            // both untouched.
            if (vendorServiceReservation.amountDue == 0.0) {
                tvStatus.text = resources.getString(R.string.common_paid)
                btnPay.gone()
            }
            val amountWithProcessingFees = vendorServiceReservation.amountWithProcessingFees
            tvCostWithFees.text = "$" + MathUtil.roundAndShowDouble(amountWithProcessingFees, 2)

            val additionalFlatPrice: Double? = vendorService?.additionalFlatPrice
            if (vendorService != null && additionalFlatPrice != null) {
                tvAdditionalFlatPrice.text = "$" + MathUtil.roundAndShowDouble(additionalFlatPrice,
                    2)
            }
            tvVendor.text = vendorServiceReservation.conciergeServiceVendor?.name
            if (vendorService != null && vendorService?.name != null) {
                tvService.text = vendorService?.name
            }
            tvBooked_by.text =
                vendorServiceReservation.conciergeServiceUser?.userDisplayName.toString()
            tvBookedBy.text =
                resources.getString(R.string.reservation_booked_by)?.capitalizeFirstCharacter()
            val priceType = vendorService?.priceType
            // Only these price types fill the time rows. Hourly and flat-fee show date and time,
            // per-day shows the date alone, and any other value leaves both rows empty so
            // setViewVisibility hides them.
            when (priceType) {
                "PRICE_PER_HOUR", "FLAT_FEE" -> {
                    // The time part of the pattern comes from TimeUtil.getTimePostfix for the
                    // current context.
                    val timeDateLine = "EEE, MMMM d, yyyy 'at' " + TimeUtil.getTimePostfix(applicationContext)
                    vendorServiceReservation.timeFrom?.let {
                        // Server times are ISO strings in UTC and are shown in the service's own
                        // time zone when it names one.
                        val fromTimezone = TimeZone.getTimeZone("UTC")
                        val toTimezone = vendorService?.timezone?.name?.let { TimeZone.getTimeZone(it) }
                        tvTimeFrom.text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeDateLine, it, fromTimezone, toTimezone)
                    }
                    vendorServiceReservation.timeTo?.let {
                        val fromTimezone = TimeZone.getTimeZone("UTC")
                        val toTimezone = vendorService?.timezone?.name?.let { TimeZone.getTimeZone(it) }
                        tvTimeTo.text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeDateLine, it, fromTimezone, toTimezone)
                    }
                }
                "PRICE_PER_DAY" -> {
                    vendorServiceReservation.timeFrom?.let {
                        val dateFormat = "EEE, MMMM d, yyyy"
                        val fromTimezone = TimeZone.getTimeZone("UTC")
                        val toTimezone = vendorService?.timezone?.name?.let { TimeZone.getTimeZone(it) }
                        tvTimeFrom.text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", dateFormat, it, fromTimezone, toTimezone)
                    }
                    vendorServiceReservation.timeTo?.let {
                        val fromTimezone = TimeZone.getTimeZone("UTC")
                        val toTimezone = vendorService?.timezone?.name?.let { TimeZone.getTimeZone(it) }
                        tvTimeTo.text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, MMMM d, yyyy", it, fromTimezone, toTimezone)
                    }
                }
            }
            hideProgress()
            // Must run after all text is filled, since it hides rows by checking for empty text.
            setViewVisibility()
        } ?: run {
            showSnackBarErrorMessage()
        }
    }

    /**
     * Dismissing the snackbar triggers onBackPressed, so every path that reaches this closes the
     * screen.
     */
    private fun showSnackBarErrorMessage() {
        SnackbarUtil.displaySnackbarShortWithListener(applicationContext, neestedscroll,
            resources.getString(R.string.concierge_see_past_orders),
            object : SnackbarUtil.OnSnackbarDismissListener {
                override fun onSnackbarDismissed() {
                    onBackPressed()
                }
            })
    }

    fun setDetailsFromServer() {
        Timber.d("setDetailsFromServer")
        showProgress()
        // Asks for the service's reservations from today to five years ahead, both dates as
        // yyyy-MM-dd, using the vendor and service id extras.
        val endpoint = "/api/concierges/" + intent?.getStringExtra("vendor_id") + "/" +
            intent?.getStringExtra("vendor_service_id") + "/reservations" + "?time_from=" +
            TimeUtil.getTodayByFormat("yyyy-MM-dd") + "&time_to=" + DateUtils.getDateToFormat(
            "yyyy-MM-dd",
            DateUtils.addYear(DateUtils.getTodayDate(), 5)
        )
        val call =
            App.serverResidentAPI.getConciergeReservations(("Bearer " + getDataManager().authToken), endpoint)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<java.util.ArrayList<VendorServiceReservation>?> {
            override fun onResponse(response: ArrayList<VendorServiceReservation>?) {
                // The whole list is stored before matching, so every reservation in the window is
                // cached, not just the shown one.
                getDbHelper().saveArrayToDB(response)
                var vendorServiceReservation1: VendorServiceReservation? = null
                val vendorServiceReservationId = intent.getStringExtra("vendor_service_reservation_id")
                // Picks the reservation whose id equals the extra. No match leaves null, which
                // setDetails turns into the error snackbar.
                response?.find { it?.id == vendorServiceReservationId }?.let {
                    vendorServiceReservation1 = it
                }
                setDetails(vendorServiceReservation1)
                // Called again in case the onResume attempt sent nothing; the flag stops a second
                // send.
                setFirebaseScreenName()
                hideProgress()
            }

            override fun onFailure(call: Call<ArrayList<VendorServiceReservation>?>, errorModel: ErrorModel?,
                                   isRetryOption: Boolean) {
                Timber.d("getVendorServices ${errorModel?.msg}")
                hideProgress()
                showSnackBarErrorMessage()
            }
        })
    }

    /**
     * Initializes the user interface components for the activity.
     * This method sets up the toolbar and constructs a list of images to be displayed.
     */
    override fun initUi() {
        setToolbar()
        // Each media entry adds an Image, even one with a null path, which is left without a url.
        val arrayList = RealmList<Image>()
        vendorService?.media?.forEach { conciergeMedia ->
            val image = Image()
            val url: String? = conciergeMedia.media?.path
            url?.let {
                image.url = url
            }
            arrayList.add(image)
        }

        // With no media, the static placeholder image is shown instead of the pager.
        if (arrayList.isEmpty()) {
            ivService.visible()
        } else {
            ivService.gone()
        }
        // Pay starts hidden; setDetails shows it only for a positive cost that is not marked paid.
        btnPay.gone()
        try {
            ViewUtil.showImagesInViewPager(vpImages, indicator, arrayList, applicationContext, supportFragmentManager)
        } catch(e: Exception) {
        }

        collapsingToolbar.title = vendorService?.name
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)

        collapsingToolbar.setCollapsedTitleTypeface(Typeface.createFromAsset(applicationContext.assets,
            "fonts/sfui_display_bold.otf"))
        collapsingToolbar.setExpandedTitleTypeface(Typeface.createFromAsset(applicationContext.assets,
            "fonts/sfui_display_bold.otf"))
        btnSendEmail.setOnClickListener {
            // Does nothing unless the reservation, its vendor and the vendor's email are all
            // present.
            vendorServiceReservation?.let { reservation ->
                reservation.conciergeServiceVendor?.let { conciergeServiceVendor ->
                    conciergeServiceVendor.email?.let { email ->
                        CommunicateUtil.sendMessage(email, "Hello",
                            "Question", applicationContext)
                    }
                }
            }
        }
        btnCall.setOnClickListener {
            vendorServiceReservation?.let { reservation ->
                reservation.conciergeServiceVendor?.let { conciergeServiceVendor ->
                    conciergeServiceVendor.phoneNumber?.let { phoneNumber ->
                        CommunicateUtil.runCallWithDialer(phoneNumber,
                            this@VendorServiceDetails as Context)
                    }
                }
            }
        }
        btnSendEmail.text = resources.getString(R.string.common_send_email)?.capitalizeFirstCharacter()
    }

    private fun calculateCostWithAmountFees(isLoaderVisible: Boolean) {
        val requestModel = CalculateCostWithAmountFeesRequest()
        // The reservation id is read now, so on the push path it is whatever the database held at
        // onCreate.
        requestModel.reservationId = vendorServiceReservation?.id
        vendorService?.let {
            // No request is made without a service or its vendor id. In that case no loader is
            // shown, and the cost fields keep what setDetails wrote.
            if (it.conciergeVendorId != null) {
                if (isLoaderVisible) {
                    showProgress()
                }
                val call =
                    App.serverResidentAPI.calculateCostWithAmountFees("Bearer " + getDataManager().authToken,
                        vendorService?.conciergeVendorId, requestModel)
                ApiHelper.enqueueWithRetry(call,
                    VendorServiceDetailsCalculateCostWithAmountFeesClosure1x1(isLoaderVisible, this@VendorServiceDetails))
            }
        }
    }

    /**
     * Only hides and never reshows, so a row hidden here stays hidden for the life of the
     * activity.
     */
    private fun setViewVisibility() {
        // get text view values through their ids and if they are empty hide their layout.
        if (tvStatus.text.toString().isEmpty()) llStatus.gone()
        if (tvVendor.text.toString().isEmpty()) llVendor.gone()
        if (tvService.text.toString().isEmpty()) llService.gone()
        if (tvBooked_by.text.toString().isEmpty()) llBookedBy.gone()
        if (tvAdditionalFlatPrice.text.toString().isEmpty()) llAdditionalFlatPrice.gone()
        if (tvTimeFrom.text.toString().isEmpty()) llTimeFrom.gone()
        if (tvTimeTo.text.toString().isEmpty()) llTimeTo.gone()
        if (tvCost.text.toString().isEmpty()) llCost.gone()
        if (tvCostWithFees.text.toString().isEmpty()) llCostWithFees.gone()

        // if the vendor email is empty hide the send email button
        val sendMessage = vendorServiceReservation?.conciergeServiceVendor?.email
        if (sendMessage.isNullOrEmpty()) {
            btnSendEmail.gone()
        }
        // The same rule applies to the call button: a null or empty phone number hides it.
        val sendCall = vendorServiceReservation?.conciergeServiceVendor?.phoneNumber
        if (sendCall.isNullOrEmpty()) {
            btnCall.gone()
        }
    }

    /**
     * Finishes the activity with a successful result when the payment screen returns one.
     * @param requestCode represents the individual request.
     * @param resultCode indicates the result of the operation.
     * @param data represents the intent that was set from the other activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d(" onActivityResult: $requestCode  $resultCode $data")
        // Only the payment request code 1003 is handled. Any other code, or a non-OK result,
        // leaves the screen open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1003 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }
}

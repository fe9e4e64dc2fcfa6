/*
 * Shows a summary of a pending amenity reservation (contact, date and time, layout, price rows and
 * total) and then submits it or sends the resident to payment. The request comes from
 * ReservationsAPIHelper.reservationRequest and the amenity from the activity-scoped
 * ReservationSharedViewModel; initUi fills every section from those two objects. The reserve
 * button stays disabled until the terms box is ticked, where required, and until any ledger fetch
 * has finished; the fetched balance is cached in the shared view model. Pressing reserve routes
 * staff (userType "3") and residents down different paths of bottom sheets, SpecifyAmountActivity
 * or direct booking. On success it posts close signals so the earlier booking screens also close.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentReservationConfirmationBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.rent.SpecifyAmountActivity
import com.garlero.riseliving.ui.resident.reservations.confirm.model.AmenityPrice
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import org.jetbrains.anko.alert

class ReservationConfirmationFragment : BaseFragment() {

    /**
     * Set in onCreateView; every later access goes through safe calls, so work done while it is
     * null is skipped silently.
     */
    var bindings: FragmentReservationConfirmationBinding? = null

    /**
     * Built once in initUi and shown only after a booking returns an id.
     */
    private var actionAlertDialog:ActionAlertDialog ?= null

    /**
     * Kept as a field so applyLedger can notify it after appending the ledger credit row to
     * amenitiesPriceList.
     */
    private var amenityPriceAdapter: AmenityPriceAdapter?= null

    /**
     * Activity-scoped, so the amenity, the cached ledger balance and the close signals are shared
     * with the earlier screens of the booking flow.
     */
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    /**
     * Fragment-scoped; it owns the ledger-balance and add-reservation requests whose LiveData this
     * fragment observes.
     */
    private val confirmReservationViewModel: ConfirmReservationViewModel by viewModels()

    /**
     * Set to false by getLedgerBalance while a request is in flight, and back to true only when a
     * Success result arrives; checkBookingOptionEnable keeps the button disabled while it is
     * false.
     */
    private var  isLedgerFetchedIfRequired: Boolean = true

    /**
     * Rows for the price list, in order: base price, each matched add-on, then an optional ledger
     * credit row.
     */
    private val amenitiesPriceList: ArrayList<AmenityPrice> = ArrayList()
    /**
     * Copied from the request's totalPrice in setAmenityTotalPrice; stays 0.0 when the request
     * carries none.
     */
    private var totalPrice:Double = 0.0
    /**
     * What the resident actually pays: it starts equal to totalPrice and is lowered by a ledger
     * credit, so 0.0 means nothing is owed.
     */
    private var amountToPay:Double = 0.0
    /**
     * Both references are assigned in onViewCreated and may be null; every use is safe-called.
     */
    var availableReservationsItem : AvailableReservationsItem?= null
    var addReservationsRequest: AddReservationsRequest?= null

    // The sheets' listeners, also given back to a sheet that is re-created with this screen
    private val createChargeListener = object : BottomSheetFragment.FragmentListener {
        // Value 1 means a charge should be created with the booking; any other value books without
        // a charge.
        override fun onSetValue(actionValue: Int) {
            bookAmenity(actionValue == 1)
        }
    }
    private val paymentOptionListener = object : BottomSheetFragment.FragmentListener {
        // Value 1 goes to the payment screen; any other value books now with addChargeRequired set
        // to true.
        override fun onSetValue(actionValue: Int) {
            if (actionValue == 1) {
                doReservationPayment()
            } else {
                bookAmenity(true)
            }
        }
    }

    companion object {
        /**
         * Arguments read later are RESERVATION_SLOT_ID, RESERVATION_SLOT_TIME and totalPrice.
         */
        fun newInstance(args: Bundle): ReservationConfirmationFragment {
            val fragment = ReservationConfirmationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        bindings = FragmentReservationConfirmationBinding.inflate(inflater, container, false)
        val act = context ?: return bindings?.root

        return bindings?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // GET DATA ON HERE

        addReservationsRequest = ReservationsAPIHelper.reservationRequest
        // Assigning slotId below changes the shared item, so other screens using the view model
        // see the same slot.
        availableReservationsItem = reservationSharedViewModel.availableReservationsItem

        // For slotwise bookings a non-empty slot id from the arguments replaces the amenity's own
        // slotId before any section is drawn.
        if (availableReservationsItem?.bookingType == "slotwise") {
            if (!arguments?.getString("RESERVATION_SLOT_ID").isNullOrEmpty()) {
                availableReservationsItem?.slotId = arguments?.getString("RESERVATION_SLOT_ID")
            }
        }

        // After initUi, any bottom sheet the child fragment manager restored is found by the tag
        // it was shown with and gets its listener back.
        initUi()
        (childFragmentManager.findFragmentByTag(BottomSheetFragment::class.java.name) as? BottomSheetFragment)?.setListener(createChargeListener)
        (childFragmentManager.findFragmentByTag("TAG") as? BottomSheetFragment)?.setListener(paymentOptionListener)
    }

    override fun onResume() {
        super.onResume()

        // The screen name sent to analytics depends only on whether the user is a resident.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentReservationConfirmationScreen)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationConfirmationScreen)
        }
    }

    /**
     * The section order matters: setAmenityPricing clears and refills the price list before
     * setAmenityTotalPrice, whose applyLedger call appends the credit row to that list.
     */
    fun initUi() {

        bindings?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        // When there is no context the dialog stays null, and a successful booking then shows
        // nothing.
        actionAlertDialog = context?.let {
            ActionAlertDialog.Builder(it)
                .setTitle(R.string.reservation_booking_successful_label)
                .setMessage(availableReservationsItem?.amenityDisplayName)
                .setCancelBtnLabel(R.string.common_close)
                .setActionBtnLabel(R.string.common_view_details)
                .setActionBtnColor(R.color.blueTheme)
                .setCancelable(false)
                .setCancelableTouchOutSide(false)
                .build()
        }

        if(!availableReservationsItem?.name.isNullOrEmpty()){
            bindings?.tvAmenityName?.text = availableReservationsItem?.amenityDisplayName
        }

        // Only residents get the note field; checkBookingOption also reads the note only for
        // residents.
        if (dataManager.isResident()) {
            bindings?.clNoteToStaff?.visible()
        } else {
            bindings?.clNoteToStaff?.gone()
        }

        // Ticking or unticking the box re-checks whether the reserve button may be enabled.
        bindings?.cbTerms?.setOnCheckedChangeListener { _, _ ->
            checkBookingOptionEnable()
        }

        bindings?.tvTerms?.setOnClickListener {
            // A PDF disclaimer wins; otherwise the text disclaimer is shown in an alert, and with
            // neither the click does nothing.
            if(!availableReservationsItem?.disclaimerPdfPath.isNullOrEmpty()){
                val bundle = Bundle()
                bundle.putString("pdf_url",availableReservationsItem?.disclaimerPdfPath)
                bundle.putString("name",resources.getString(R.string.common_terms_and_conditions))
                context?.let { it1 ->
                    BaseUtil.startActivityWhithoutHistory(it1,
                        PdfViewActivity::class.java,bundle)
                }
            }else{
                val disclaimer = availableReservationsItem?.disclaimer
                if (disclaimer.isNullOrEmpty().not()) {
                    activity?.alert(
                        disclaimer.toString(),
                        resources.getString(R.string.common_terms_and_conditions),
                        ReservationConfirmationFragmentInitUiAlertClosure4x1(this)
                    )?.show()
                }
            }
        }
        setupContactInformation()
        setupReservationDateTime()
        setLayoutInformation()
        setAmenityPricing()
        setAmenityTotalPrice()

        // The section is hidden only when hasDisclaimer is explicitly false, which matches
        // checkBookingOptionEnable requiring the box in every other case, including null.
        if(availableReservationsItem?.hasDisclaimer == false){
            bindings?.clTermConditions?.gone()
        } else {
            bindings?.clTermConditions?.visible()
        }

        // Sets the button's state and label before any user input.
        checkBookingOptionEnable()

        bindings?.btnReserve?.setOnClickListener {
            checkBookingOption()
        }

        bindings?.etNoteToStaff?.hint = Utils.getStringWithEllipsize(context, R.string.common_notes)

        // A fresh LiveData has no value, so this observer never receives a close signal posted for
        // an earlier instance of the screen.
        reservationSharedViewModel.closeReservationConfirmationFragment = MutableLiveData()
        // One signal closes the create and amenity-booking screens and then pops this one.
        reservationSharedViewModel.closeReservationConfirmationFragment.observe(viewLifecycleOwner) {
            reservationSharedViewModel.closeCreateReservationFragment.postValue(null)
            reservationSharedViewModel.closeAmenityBookingScreen.postValue(null)
            activity?.onBackPressed()
        }
    }

    /**
     * Starts the ledger fetch; getLedgerBalance returns at once if the shared view model already
     * has a balance.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        getLedgerBalance()
    }

    /**
     * Enablement rules: a ledger request in flight means disabled; a null amenity or a
     * hasDisclaimer that is not false requires the box to be ticked; otherwise the button is
     * enabled.
     */
    private fun checkBookingOptionEnable(){
        val isEnable = if(isLedgerFetchedIfRequired){
            if(availableReservationsItem == null || availableReservationsItem?.hasDisclaimer != false){
                bindings?.cbTerms?.isChecked == true
            }else{
                true
            }
        }else{
            false
        }

        ViewUtil.setClickableButton(bindings?.btnReserve, isEnable)

        // A resident with payment on and, say, amountToPay 20.0 sees "continue to payment"; if the
        // ledger covers the whole cost, amountToPay is 0.0 and the label is Confirm.
        if(dataManager.isResident() && availableReservationsItem?.isReservationPaymentOn == true && !amountToPay.isNaN() && amountToPay != 0.0){
            bindings?.btnReserve?.text = resources.getString(R.string.reservation_continue_to_payment)
        }else{
            bindings?.btnReserve?.text = resources.getString(R.string.common_confirm)
        }
    }

    /**
     * Non-residents booking for a notifyId contact see that contact's details; otherwise the
     * signed-in user's own details are used, and for non-residents the unit row shows the property
     * name when one exists.
     */
    private fun setupContactInformation(){
        var fullName:String = ""
        var emailText:String = ""
        var phoneNo:String = ""
        var unitNumber:String = ""

        if (!dataManager.isResident() && !addReservationsRequest?.notifyId.isNullOrEmpty()){
            val notifyIdData: UserContact? = dbHelper.getUserContactIdById(addReservationsRequest?.notifyId)
            fullName = notifyIdData?.userDisplayName ?:""
            emailText = notifyIdData?.email ?:""
            phoneNo = notifyIdData?.phoneNo ?:""

            unitNumber = notifyIdData?.unit?.unitNumber ?:""
        }else{
            val userData: UsersData? = dbHelper.getUserData()
            fullName = userData?.userDisplayName?:""
            emailText = userData?.email ?:""
            phoneNo = userData?.phoneNo ?:""
            unitNumber = dataManager.unitNumber?:""
            unitNumber = if (dataManager.isResident()) unitNumber else dataManager.propertyName?:unitNumber
        }

        // Empty values leave the layout's default text; the company and phone rows are made
        // visible only when they have text.
        if (fullName.isNotEmpty()){
            bindings?.tvFullName?.text = fullName
        }
        if(emailText.isNotEmpty()){
            bindings?.tvEmail?.text = emailText
        }
        if(unitNumber.isNotEmpty()){
            bindings?.clCompany?.visible()
            bindings?.tvCompany?.text = unitNumber
        }

        if (phoneNo.isNotEmpty()){
            bindings?.clPhone?.visible()
            bindings?.tvPhone?.text = phoneNo
        }
    }

    private fun setupReservationDateTime() {
        // The slot override is repeated here, but only when the slot time argument is present and
        // non-empty.
        if (availableReservationsItem?.bookingType == "slotwise"
            && arguments?.containsKey("RESERVATION_SLOT_TIME") == true
        ) {
            if (!arguments?.getString("RESERVATION_SLOT_ID").isNullOrEmpty()
                && !arguments?.getString("RESERVATION_SLOT_TIME").isNullOrEmpty()
            ) {
                availableReservationsItem?.slotId = arguments?.getString("RESERVATION_SLOT_ID")
            }
        }

        // Without both request times the date line is left as it is.
        val timefrom = addReservationsRequest?.timefrom ?: return
        val timeto = addReservationsRequest?.timeto ?: return

        // The inputs are UTC ISO strings with milliseconds, and dates use the "EEEE MMMM d"
        // pattern, for example "Monday June 3". On the same day a full-day daywise booking shows
        // the date alone; any other booking appends ", <from time> - <to time>".
        bindings?.tvDate?.text = if (TimeUtil.isSameDate(context, timefrom, timeto)) {
            var dateAndTime = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timefrom)
            dateAndTime += if (availableReservationsItem?.bookingType == "daywise" &&
                (availableReservationsItem?.isFulldayBooking == true)) {
                    ""
                } else {
                    ", ${context?.let { TimeUtil.getTimeFromServerTime(timefrom, it) }} - ${context?.let { TimeUtil.getTimeFromServerTime(timeto, it) }}"
            }
            dateAndTime
        }  else if (availableReservationsItem != null &&
            availableReservationsItem?.bookingType == "daywise" && availableReservationsItem?.isFulldayBooking == true) {
            val date =  TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timefrom)
            val dateTo =  TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timeto)
            "$date - $dateTo"
        } else if(availableReservationsItem?.bookingType == "hourly" &&
            addReservationsRequest?.totalDays?.let { it >1 } == true) {
                val dateFrom =  TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timefrom)
                val dateTo =  TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timeto)
                val fromTime =  context?.let { TimeUtil.getTimeFromServerTime(timefrom, it) }
                val toTime = context?.let { TimeUtil.getTimeFromServerTime(timeto, it) }

                "$dateFrom - $dateTo, $fromTime - $toTime"
        } else {
            val convertLocalFrom = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timefrom)
            val timeFrom = context?.let { TimeUtil.getTimeFromServerTime(timefrom, it) }
            val convertLocalTo = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timeto)
            val timeTo = context?.let { TimeUtil.getTimeFromServerTime(timeto, it) }

            "$convertLocalFrom, $timeFrom - $convertLocalTo, $timeTo"
        }
    }

    private fun setLayoutInformation(){

        // The layout is matched by the request's idLayout; a missing match, name or capacity
        // leaves tvLayout untouched, because only this method makes it visible.
        val response = availableReservationsItem?.layouts?.find { it?.id == addReservationsRequest?.idLayout } ?: return
        val layoutName = response.name  ?: return
        val layoutCapacity = response.capacity  ?: return
        // For example, a layout "Banquet" with capacity 40 reads "Banquet (40 people max)".
        val arrangement = "$layoutName ($layoutCapacity people max)"

        bindings?.tvLayout?.text = arrangement
        bindings?.tvLayout?.visible()
    }

    private fun setAmenityPricing() {

        // The list is a fragment field, so it is cleared before rows are added again for a new
        // view.
        amenitiesPriceList.clear()
        bindings?.rvPrice?.layoutManager = WrapContentLinearLayoutManager(context)
        amenityPriceAdapter = AmenityPriceAdapter(amenitiesPriceList)
        bindings?.rvPrice?.adapter = amenityPriceAdapter

        addBasePrice()

        val addonAmenities: ArrayList<AddReservationsRequest.AddonAmenities>? = addReservationsRequest?.addonAmenities
        if (addonAmenities?.isNotEmpty() == true && availableReservationsItem != null) {
            for (amenities in addonAmenities) {
                // Add-ons the request names but the amenity does not list are skipped.
                val targetAmentities = availableReservationsItem?.addonAmenityAvailable?.find { it?.addonAmenityId?.id == amenities.addonAmenityId } ?: continue
                val amenityPrice = AmenityPrice()
                amenityPrice.amenityTitle = targetAmentities.addonAmenityId?.addonAmenityTitle
                // The line defaults to the flat price; with a nonzero quantity it becomes quantity
                // × flatPrice × totalDays, for example 2 × 15.0 × 3 = 90.0, and a null totalDays
                // makes it 0.
                amenityPrice.amenityPrice = targetAmentities.flatPrice ?: 0.0
                val amenityQuantity: Int? = amenities.quantity
                val flatPrice = targetAmentities.flatPrice
                if (amenityQuantity != null && amenityQuantity != 0 && flatPrice != null && addReservationsRequest != null) {
                    amenityPrice.amenityPrice = (amenityQuantity * flatPrice * (addReservationsRequest?.totalDays ?: 0))
                    amenityPrice.amenityQuantity = amenityQuantity
                }
                amenitiesPriceList.add(amenityPrice)
            }
        }
    }

    private fun addBasePrice() {
        val amenityPrice = AmenityPrice()

        // The base price comes from the fragment arguments, not from the request, and defaults to
        // 0.0.
        amenityPrice.amenityPrice = arguments?.getDouble("totalPrice", 0.0)
        amenityPrice.amenityTitle = resources.getString(R.string.common_base_price)
        amenitiesPriceList.add(amenityPrice)
    }

    private fun setAmenityTotalPrice() {

        // Nothing is priced unless the request carries a total. Staff (userType "3") see the total
        // unchanged; for others, with payment on, applyLedger sets the text, which may happen only
        // after the ledger arrives.
        if(addReservationsRequest?.totalPrice != null){
            totalPrice = addReservationsRequest?.totalPrice ?: return
            bindings?.tvTotalPrice?.visible()
            if(dataManager.userType == "3"){
                bindings?.tvTotalPrice?.text = "$"+MathUtil.roundAndShowDouble(totalPrice, 2)
            }else{
                amountToPay = totalPrice
                if(availableReservationsItem?.isReservationPaymentOn == true){
                    applyLedger()
                }else{
                    bindings?.tvTotalPrice?.text = "$"+MathUtil.roundAndShowDouble(amountToPay, 2)
                }
            }
            checkBookingOptionEnable()
        }

        // The booking amount block is hidden only when the total is zero or NaN and there are no
        // add-ons.
        if(totalPrice.isNaN() || totalPrice == 0.0){
            if(addReservationsRequest?.addonAmenities.isNullOrEmpty()){
                bindings?.clBookingAmount?.gone()
            }else{
                bindings?.clBookingAmount?.visible()
            }
        }else{
            bindings?.clBookingAmount?.visible()
        }

    }

    /**
     * A negative ledger balance is a credit. With a ledger of -30 and a total of 20, the sum is
     * -10, so amountToPay is 0.0 and the credit row shows the total. With a ledger of -30 and a
     * total of 50, amountToPay is 20.0 and the row shows the ledger amount. A zero or positive
     * balance adds no row.
     */
    private fun applyLedger(){
        if(reservationSharedViewModel.isLedgerBalanceFetched){
            if (!reservationSharedViewModel.ledgerBalance.isNullOrEmpty()){
                // The balance may be stored as the text "null" when the server sent no value
                val ledgerAmount = reservationSharedViewModel.ledgerBalance?.toDoubleOrNull() ?: 0.0

                if(ledgerAmount < 0){
                    var ledgerDisplayValue: String
                    if((ledgerAmount + totalPrice) <= 0){
                        amountToPay = 0.0
                        ledgerDisplayValue = "-$"+MathUtil.roundAndShowDouble(totalPrice, 2)
                    }else{
                        amountToPay = (ledgerAmount + totalPrice)
                        ledgerDisplayValue = "-$"+MathUtil.roundAndShowDouble(ledgerAmount, 2)
                    }

                    val amenityPrice = AmenityPrice()
                    amenityPrice.amenityTitle = resources.getString(R.string.reservation_credit_from_ledger)
                    amenityPrice.amenityDisplayablePrice = ledgerDisplayValue
                    amenitiesPriceList.add(amenityPrice)
                    amenityPriceAdapter?.notifyDataSetChanged()
                }
                // An empty stored balance skips this line, so the total text is not set here.
                bindings?.tvTotalPrice?.text = "$"+MathUtil.roundAndShowDouble(amountToPay, 2)
            }
        }else{
            // If the balance is not fetched yet, the Success handler in getLedgerBalance calls
            // applyLedger again once it arrives.
            getLedgerBalance()
        }
    }

    private fun getLedgerBalance() {
        if(!reservationSharedViewModel.isLedgerBalanceFetched){
            // The observer is attached before the request starts, so the Loading and result states
            // reach it.
            confirmReservationViewModel.getLedgerBalanceLiveData().observe(viewLifecycleOwner) {
                when(it){
                    is Result.Loading -> {
                        showProgress(false)
                    }
                    is Result.Failure -> {
                        hideProgress()
                        showErrorSnackBarWithAction(it.exception.message)
                    }
                    is Result.Success -> {
                        hideProgress()
                        val result : LedgerBalanceResponse = it.data
                        // The balance is stored as text in the shared view model, so later screens
                        // and new instances of this one skip the fetch.
                        isLedgerFetchedIfRequired = true
                        reservationSharedViewModel.isLedgerBalanceFetched = true
                        reservationSharedViewModel.ledgerBalance = result.data?.ledgerBalance.toString()
                        // Staff totals are never reduced by the ledger, so the credit is applied
                        // only for non-staff with payment on.
                        if (dataManager.userType != "3" && availableReservationsItem?.isReservationPaymentOn == true) {
                            applyLedger()
                        }
                        checkBookingOptionEnable()
                    }
                }
            }
            // Disables the reserve button until the Success branch above sets this flag back to
            // true.
            isLedgerFetchedIfRequired = false
            confirmReservationViewModel.getLedgerBalance()
        }
    }

    private fun checkBookingOption(){
        // Residents' notes are trimmed and stored on the request only when the field has text.
        if (dataManager.isResident() && !bindings?.etNoteToStaff?.text.isNullOrEmpty()) {
            addReservationsRequest?.reservationNote = bindings?.etNoteToStaff?.text?.toString()?.trim()
        }
        if (dataManager.userType == "3" && availableReservationsItem?.isReservationPaymentOn == true
        ) {
            // Shown under the class name, the same tag onViewCreated uses to find it again after
            // re-creation.
            val fragment = BottomSheetFragment("STAFF_CREATE_CHARGE_RESERVATION")
            fragment.show(childFragmentManager, BottomSheetFragment::class.java.name)
            fragment.setListener(createChargeListener)
        } else if(dataManager.userType == "3"){
            bookAmenity(false)
        } else{
            checkForPaymentOption()
        }
    }

    /**
     * Payment optional: a bottom sheet lets the resident pay now or book with a charge. Payment
     * required: straight to payment. Nothing owed: book with a charge. Payment off: book without a
     * charge.
     */
    private fun checkForPaymentOption(){
        if (availableReservationsItem != null && availableReservationsItem?.isReservationPaymentRequired == false
            && availableReservationsItem?.isReservationPaymentOn == true
        ) {
            if(amountToPay > 0){
                val fragment = BottomSheetFragment("RESIDENT_RESERVATION_CONFIRM")
                // The "TAG" tag matches the lookup in onViewCreated that gives this sheet its
                // listener back.
                fragment.show(childFragmentManager, "TAG")
                fragment.setListener(paymentOptionListener)
            }else{
                bookAmenity(true)
            }
        } else if (availableReservationsItem != null && availableReservationsItem?.isReservationPaymentRequired == true
            && availableReservationsItem?.isReservationPaymentOn == true
        ) {
            if(amountToPay > 0){
                doReservationPayment()
            }else{
                bookAmenity(true)
            }
        } else{
            bookAmenity(false)
        }
    }

    /**
     * This path does not call bookAmenity; the request's times and note, the user and unit ids,
     * the amenity as Gson JSON, both amounts and the slot arguments go to SpecifyAmountActivity,
     * and resultLauncher handles what it returns.
     */
    private fun doReservationPayment(){
        val gson = Gson()
        val intent = Intent(context, SpecifyAmountActivity::class.java)
        intent.putExtra("STAFF_NOTES", addReservationsRequest?.reservationNote)
        intent.putExtra("TIME_FROM_SERVER", addReservationsRequest?.timefrom)
        intent.putExtra("TIME_TO_SERVER", addReservationsRequest?.timeto)
        intent.putExtra("USERID", dataManager.userId)
        intent.putExtra("UNIT_NUMBER", dataManager.unitNumber)
        intent.putExtra("UNITS_ID", dataManager.unitsId)

        intent.putExtra("AVAILABLE_RESERVATION_OBJECT", gson.toJson(availableReservationsItem))
        intent.putExtra("total_amount", totalPrice)
        intent.putExtra("paid_amount", amountToPay)
        intent.putExtra("PAY_FROM", "reservation")
        intent.putExtra("RESERVATION_SLOT_ID", arguments?.getString("RESERVATION_SLOT_ID"))
        intent.putExtra("RESERVATION_SLOT_TIME", arguments?.getString("RESERVATION_SLOT_TIME"))
        resultLauncher.launch(intent)
    }

    private fun bookAmenity(isCharged:Boolean){
        // The charge flag, total and user type are written onto the shared request just before it
        // is sent.
        addReservationsRequest?.addChargeRequired = isCharged
        addReservationsRequest?.totalPrice = totalPrice
        addReservationsRequest?.userTypeId = dataManager.userType?.toInt()

        // The observer is attached before the submit call so it receives Loading and the result;
        // on success the new id is passed to the dialog's callback.
        confirmReservationViewModel.getAddReservationLiveData().observe(viewLifecycleOwner) {
            when(it){
                is Result.Loading -> {
                    showProgress(false)
                }
                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    val addReservationsResponse : AddReservationsResponse = it.data
                    addReservationsResponse.data?.id?.let { it1 -> actionAlertDialog?.show(ReservationConfirmationFragmentBookAmenityClosure1x1x1(this,
                        it1
                    )
                    )
                    }
                }
            }
        }
        // A null request returns here after the observer has been attached, and nothing is sent.
        confirmReservationViewModel.addReservationOnCalendar(addReservationsRequest?:return)
    }

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult must be
     * called before the fragment is created; RESULT_OK closes the earlier screens and this one,
     * and any other result leaves the user here.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            reservationSharedViewModel.closeCreateReservationFragment.postValue(null)
            reservationSharedViewModel.closeAmenityBookingScreen.postValue(null)
            activity?.onBackPressed()
        }
    }

    /**
     * Opens the details screen for a new booking, marked with is_create set to true.
     */
    internal fun redirectToBookingDetails(serviceId:String?){
        val bundle = Bundle()
        bundle.putString("service_id", serviceId)
        bundle.putBoolean("is_create", true)
        redirectToDetailsScreen(bundle)
    }
    /**
     * Hides the default toolbar and bottom tabs and pushes the details fragment onto the active
     * menu's back stack.
     */
    private fun redirectToDetailsScreen(bundle: Bundle) {
        bundle.putString("toolbarType","toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible",false)
        bundle.putBoolean("isVisibleBottomTabs",false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, ReservationsBookingDetailsFragment.newInstance(bundle))
    }

    /**
     * Uses the same close sequence as resultLauncher and the close observer: the earlier screens
     * are signaled, then this one is popped.
     */
    internal fun redirectToAmenityListing(){
        reservationSharedViewModel.closeCreateReservationFragment.postValue(null)
        reservationSharedViewModel.closeAmenityBookingScreen.postValue(null)
        activity?.onBackPressed()
    }
}

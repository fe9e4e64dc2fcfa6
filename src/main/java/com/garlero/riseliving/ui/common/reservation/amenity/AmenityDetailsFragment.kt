/*
 * Shows one reservable amenity's details and starts its booking flow. The amenity comes from the
 * activity-scoped ReservationSharedViewModel when it already holds one. Otherwise
 * AmenityDetailsViewModel fetches it by the "service_id" argument, the result is saved to the
 * local DB, and setAmenityDetails binds it once the save reports back. setAmenityDetails also
 * fills the disclaimer text and PDF path that Book Now reads later, so a disclaimer can only
 * appear after binding has run. Depending on user type, the "type" argument and the amenity's
 * bookingType, Book Now leads to unit selection, a booking type picker, a disclaimer screen or one
 * of three booking screens, all pushed through HandleBackStack with arguments gathered in
 * dataBundle; the disclaimer's OK comes back through a shared LiveData that resumes the same
 * routing.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAmenityDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Day
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.reservation.disclaimer.ReservationDisclaimerFragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.resident.concierge.home.view.VendorServiceAboutDialogFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.BookingTypePickerFragment
import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.RangePriceAdapter
import com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations.SelectUnitReservationsFragment
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar

/**
 * Value of the "type" argument; this file only ever compares against TYPE_SLOT_HOURLY, so this
 * value, like a missing "type" (getInt gives 0), takes the full-day branches.
 */
const val TYPE_FULL_DAY = 1

/**
 * When the "type" argument equals this, Book Now goes through the booking type picker and
 * setAmenityDetails shows working hours, hourly rate, time limits, range prices and custom
 * layouts.
 */
const val TYPE_SLOT_HOURLY = 2

class AmenityDetailsFragment : BaseFragment(), ObservableScrollViewCallbacks {

    /**
     * Scoped to this fragment, so a new view instance of the same fragment keeps the last detail
     * and ledger results.
     */
    private val amenityDetailsViewModel: AmenityDetailsViewModel by viewModels()
    /**
     * Activity-scoped, so the booking, disclaimer and unit-selection screens pushed from here read
     * and write the same amenity, ledger balance and close signals.
     */
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    /**
     * Activity-scoped and shared with the ImageCarouselFragment child, which is why onViewCreated
     * resets it before a new amenity's images are posted.
     */
    private val carouselViewModel: CarouselViewModel by activityViewModels()

    /**
     * Amenity currently shown; set by getDetails from the shared view model or by the DB-save
     * callback, and read by onResume, the booking routing and the layout click listener.
     */
    var availableReservationsItem: AvailableReservationsItem? = null
    /**
     * Becomes true once a fetched amenity has been saved and bound; after that, later Loading and
     * Failure results no longer hide the visible content.
     */
    var dataExistInDB: Boolean = false
    private var fragmentAmenityDetailsBinding: FragmentAmenityDetailsBinding? = null
    /**
     * Arguments for whichever screen Book Now opens; initUi replaces it with one holding
     * "service_id", and each route then adds its own toolbar keys, plus IS_FULL_DAY_HOURLY from
     * the picker.
     */
    private var dataBundle = Bundle()
    /**
     * Tracks the working-hours panel so each title click either collapses it or expands it.
     */
    private var hoursCollapsed = true
    /**
     * An empty string means no disclaimer PDF; setAmenityDetails fills it only when the amenity
     * has a non-null path.
     */
    private var disclaimerPdfPath: String = ""
    /**
     * An empty string means no disclaimer text; when present it takes priority over the PDF in
     * showDisclaimer.
     */
    private var disclaimer: String = ""

    /**
     * Registered as a property initializer so the registration happens while the fragment is being
     * created, before it reaches STARTED, as the Activity Result API requires. On RESULT_OK it
     * forwards the returned close flag (false if the extra is missing, null if no data Intent came
     * back) and then pops this screen.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            reservationSharedViewModel.amenityDetailsScreenClosed.postValue(result.data?.getBooleanExtra("RESERVATION_BOOKING_SCREEN_CLOSED", false))
            activity?.onBackPressed()
        }
    }

    companion object {
        /**
         * Callers pass "service_id", which getDetails needs when nothing is shared, and "type",
         * which selects the hourly or slot flow versus the full-day flow.
         */
        fun newInstance(args: Bundle?): AmenityDetailsFragment {
            return AmenityDetailsFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAmenityDetailsBinding = FragmentAmenityDetailsBinding.inflate(inflater, container, false)
        if (context == null) return fragmentAmenityDetailsBinding?.root
        return fragmentAmenityDetailsBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs before getDetails because getDetails can bind synchronously from the shared
        // view model, and binding expects the listeners and the carousel child fragment to be in
        // place already.
        carouselViewModel.resetPreviousInstance()
        initUi()
        setObservers()
        // Without a "service_id" argument the method returns early, and even an amenity already
        // held by the shared view model is not shown.
        getDetails(arguments?.getString("service_id") ?: return)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so Book Now visibility follows the current payment settings; the
        // amenityType 3 check below runs afterwards and hides the button even when the payment
        // check showed it.
        fragmentAmenityDetailsBinding?.btnBookNow?.let { checkPaymentInReservation(it,availableReservationsItem) }
        if (availableReservationsItem?.amenityType == 3) {
            fragmentAmenityDetailsBinding?.btnBookNow?.gone()
        }
        // Residents and staff report different screen names to analytics.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentReservationsAvailableDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationsAvailableDetails)
        }

    }


    /**
     * Despite its name, this navigates to the full disclaimer screen rather than showing a dialog;
     * the user's OK comes back through disclaimerOkButtonPressed, observed in setObservers.
     */
    private fun showDialogAlertDisclaimer(alertText: String, title: String, disclaimerPdfPath: String? = null) {
        val bundleDisclaimer = Bundle()
        bundleDisclaimer.putString("title", title)
        bundleDisclaimer.putString("body", alertText)
        disclaimerPdfPath?.let { bundleDisclaimer.putString("pdf_path", it) }
        redirectToDisclaimerScreen(bundleDisclaimer)
    }

    /**
     * Only residents who have the "pay" feature, viewing an amenity with payment turned on, fetch
     * a balance. ledgerBalanceFetched is cleared first so later screens can tell whether a fresh
     * balance arrived; on success the balance is stored as a string, and a null balance is stored
     * as the text "null".
     */
    private fun getLedgerBalance(){
        if(dataManager.isResident() && dbHelper.getFeatureBySlugFromDB("pay") != null){
            if (availableReservationsItem?.isReservationPaymentOn == true) {
            reservationSharedViewModel.ledgerBalanceFetched = false
            amenityDetailsViewModel.ledgerBalanceLiveData.observe(viewLifecycleOwner) { result ->
                if (result is Result.Loading) {
                    showProgress()
                } else if (result is Result.Failure) {
                    hideProgress()
                    SnackbarUtil.displaySnackbar(fragmentAmenityDetailsBinding?.rootView, result.exception.message
                    )
                } else if (result is Result.Success) {
                    hideProgress()
                    Timber.d("observeOnLedgerBalance, ledgerBalanceResponse: ${result.data.data?.ledgerBalance}")
                    reservationSharedViewModel.ledgerBalanceFetched = true
                    reservationSharedViewModel.ledgerBalance = result.data.data?.ledgerBalance.toString()
                }

            }
                // Requested only after the observer is attached, so the Loading state shows the
                // progress indicator.
                amenityDetailsViewModel.getLedgerBalance()
        }
        }
    }

    private fun setObservers() {
        // A Success saves the amenity to the DB before binding it, so the screen shows what the DB
        // now holds. Loading and Failure touch the content views only while nothing has been shown
        // yet.
        amenityDetailsViewModel.amenityDetailLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Result.Loading) {
                if (!dataExistInDB) {
                    fragmentAmenityDetailsBinding?.nestedScrollView?.gone()
                    fragmentAmenityDetailsBinding?.pbContentLoading?.visible()
                }
            } else if (result is Result.Failure) {
                if (!dataExistInDB) {
                    fragmentAmenityDetailsBinding?.pbContentLoading?.gone()
                }
                // The error is shown even when cached content stays visible.
                displayError(result.exception.message)
            } else if (result is Result.Success) {
                fragmentAmenityDetailsBinding?.nestedScrollView?.visible()
                fragmentAmenityDetailsBinding?.pbContentLoading?.gone()
                // Filters the custom booking questions before the item is shared, so the booking
                // screens only see the allowed ones.
                result.data.availableReservationsItem?.customBookingQuestions = reservationSharedViewModel.getOnlyAllowedItems(result.data.availableReservationsItem?.customBookingQuestions)
                reservationSharedViewModel.availableReservationsItem = result.data.availableReservationsItem

                if (result.data.availableReservationsItem != null) {
                    // The binding happens in the save callback, and only while the fragment is
                    // still added, so a response that arrives after the user leaves does not touch
                    // a detached fragment.
                    dbHelper.saveAmenityListToDBAsync(arrayListOf(result.data.availableReservationsItem!!), AmenityDetailsFragmentSetObserversClosure1x1x1(this, result.data.availableReservationsItem!!))
                }
            }
        }

        // A new LiveData is installed on each view creation because LiveData replays its last
        // value to a new observer; reusing the old one would re-fire a close posted for an earlier
        // screen and pop this one at once.
        reservationSharedViewModel.closeAmenityDetailsScreen = MutableLiveData()
        reservationSharedViewModel.closeAmenityDetailsScreen.observe(viewLifecycleOwner) { isScreenCloseTrue ->
            reservationSharedViewModel.closeAmenityListScreen.postValue(isScreenCloseTrue)
            // Closing cascades: the amenity list is told to close too, then this screen is popped.
            activity?.onBackPressed()
        }

        // Replaced for the same reason as closeAmenityDetailsScreen: a stale OK from an earlier
        // disclaimer must not trigger booking as soon as the view is created.
        reservationSharedViewModel.disclaimerOkButtonPressed = MutableLiveData()
        // Repeats showDisclaimer's routing minus its disclaimer branches, so after the user
        // accepts, the same destination opens as it would have without a disclaimer.
        reservationSharedViewModel.disclaimerOkButtonPressed.observe(viewLifecycleOwner) {
            if (dataManager.userType == "3") {
               callOnBookNow()
            } else if (arguments?.getInt("type") == TYPE_SLOT_HOURLY) {
                if (availableReservationsItem?.bookingType == "slotwise") {
                    gotoSlotBasedAmentiyBooking(dataBundle)
                } else {
                    gotoHourlyAmenityBooking(dataBundle)
                }
            } else {
                openNewBookingFullDailyFragment()
            }
        }
    }

    /**
     * Opens unit selection for userType "3". Unlike the Book Now handler, it adds no "type" key,
     * so dataBundle has one only if that handler already ran.
     */
    private fun callOnBookNow(){
        dataBundle.putString("toolbarType", "toolbarWithBackIcon")
        dataBundle.putString("title", BaseUtil.getUnitsString(context))
        dataBundle.putString("toolbarCloseText", resources.getString(R.string.common_next))
        dataBundle.putBoolean("isDefaultToolbarVisible", true)
        dataBundle.putBoolean("isDisplayCloseText", true)
        dataBundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, SelectUnitReservationsFragment.newInstance(dataBundle))
    }

    /**
     * Slot-wise amenities skip the picker. For other amenities, the choice is stored as
     * IS_FULL_DAY_HOURLY (false for single, true for multi) before the disclaimer step.
     */
    private fun showBookingTypePicker() {
        // Check the booking type of availableReservationsItem and navigate accordingly
        if (availableReservationsItem?.bookingType == "slotwise") {
            showDisclaimer()
        } else {
            val pickerFragment = BookingTypePickerFragment()

            pickerFragment.mListener = object : BookingTypePickerFragment.Listener {
                override fun onClickSingle() {
                    dataBundle.putBoolean("IS_FULL_DAY_HOURLY", false)
                    showDisclaimer()
                }

                override fun onClickMulti() {
                    dataBundle.putBoolean("IS_FULL_DAY_HOURLY", true)
                    showDisclaimer()
                }
            }

            // Shown as a child fragment, so the picker is tied to this fragment's lifecycle.
            pickerFragment.show(childFragmentManager, "booking_type_picker")
        }
    }


    /**
     * Changes the shared bundle in place, so the keys set here stay in dataBundle for any later
     * navigation from this screen.
     */
    private fun gotoHourlyAmenityBooking(bundle: Bundle) {
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, HourlyAmenityBookingFragment.newInstance(bundle))
    }

    private fun gotoSlotBasedAmentiyBooking(bundle: Bundle) {
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, SlotBasedAmenityBookingFragment.newInstance(bundle))
    }

    private fun initWorkTime() {
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
        val currentDay: Int = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        // With no days list the method returns and the availability panel stays hidden, as
        // setAmenityDetails left it.
        val days: MutableList<Day?> = ArrayList(availableReservationsItem?.days ?: return)
         // Move the last day to the front so index + 1 lines up with Calendar.DAY_OF_WEEK
         if (days.isNotEmpty()) {
             val lastElement: Day? = days[days.size - 1]
             // Rotating the last entry to the front makes index 0 Sunday, matching
             // Calendar.DAY_OF_WEEK where Sunday is 1; with seven days, index i is shown for
             // calendar day i + 1. Only a local copy is rotated, so the shared list keeps its
             // order.
             days.removeAt(days.size - 1)
             days.add(0, lastElement)
         }
        fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.rootLayoutAvailable?.visible()
        fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clTitle?.visible()
        fragmentAmenityDetailsBinding?.layoutDivider?.visible()
        // Each child row is expected to hold the day TextView at index 0 and the time TextView at
        // index 1; a row of another shape yields nulls from the safe casts and is left unchanged.
        fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clWorkingTime?.let {
            val totalChildren = it.childCount
            if (totalChildren > 0) {
                for (i in 0 until totalChildren) {
                    val itemLayout = it.getChildAt(i) as? ViewGroup
                    val tvTime = itemLayout?.getChildAt(1) as? TextView
                    val tvDay = itemLayout?.getChildAt(0) as? TextView
                    // Example: on a Tuesday DAY_OF_WEEK is 3, so the row at index 2 gets the bold
                    // font.
                    if (i + 1 == currentDay) {
                        context?.let { context ->
                            val boldTypeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
                            tvTime?.typeface = boldTypeface
                            tvDay?.typeface = boldTypeface
                        }
                    }

                    // Rows beyond the days list keep their layout text; with 5 days, rows 5 and 6
                    // are never filled.
                    if (i >= 0 && i <= days.size - 1) {
                        // A holiday shows the closed label even when times are present.
                        if (days[i]?.isHoliday == true) {
                            tvTime?.text = resources.getString(R.string.common_closed)
                        } else if (days[i]?.timefrom != null && days[i]?.timeto != null) {
                            context?.let { context ->
                                days[i]?.timefrom?.let { timeFrom ->
                                    days[i]?.timeto?.let { timeTo ->
                                        val fromTime = TimeUtil.getTimeFromServerTime(timeFrom, context)
                                        val toTime = TimeUtil.getTimeFromServerTime(timeTo, context)
                                        // Lowercased with the app locale, so any AM/PM text from
                                        // TimeUtil appears in lower case.
                                        tvTime?.text = "$fromTime - $toTime".lowercase(LocaleHelper.appLocale)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With payment off, the button is shown. With payment on, the property settings must track
     * reservations on the ledger and name a charge code; otherwise an error shows and the button
     * is hidden. A resident without the "pay" feature is also blocked. If the amenity or the
     * settings data is null, visibility is left as it was.
     */
    private fun checkPaymentInReservation(view: View,availableReservationsItem: AvailableReservationsItem?) {
        availableReservationsItem?.let { item ->
                if (item.isReservationPaymentOn == true ) {
                    dbHelper.getValidateSettingPropertyData()?.let { settingPropertyData ->
                        if (settingPropertyData.trackReservationsOnLedger == true && settingPropertyData.reservationChargeCodeId != null) {
                            view.visible()
                            if(dataManager.isResident() && dbHelper.getFeatureBySlugFromDB("pay") == null){
                                val messageResID = resources.getString(R.string.reservation_no_payment_enabled_error)
                                showPaymentErrorInReserveration(messageResID)
                                view.gone()
                            }
                        } else {
                            val messageResID = resources.getString(R.string.common_ledger_not_associated_msg)
                            showPaymentErrorInReserveration(messageResID)
                            view.gone()
                        }
                    }
                }else{
                    view.visible()
                }
            }
    }
    private fun showPaymentErrorInReserveration(messageResID: String) {
        displayError(messageResID)
    }


    /**
     * The shared item is reused when present. Its custom questions are filtered the same way as a
     * fetched item's and it is bound immediately, with no network call or DB save.
     */
    private fun getDetails(id: String) {
        val sharedItem = reservationSharedViewModel.availableReservationsItem
        sharedItem?.customBookingQuestions = reservationSharedViewModel.getOnlyAllowedItems(sharedItem?.customBookingQuestions)
        reservationSharedViewModel.availableReservationsItem = sharedItem
        if (sharedItem != null) {
            availableReservationsItem = sharedItem
            setAmenityDetails()
        } else amenityDetailsViewModel.getAmenityDetails(id)
    }

     /**
      * Public so it can be called from outside, and it rebuilds dataBundle each time, dropping
      * keys added by earlier navigation.
      */
     fun initUi() {
        fragmentAmenityDetailsBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        initCarouselFragment()
        dataBundle = Bundle()
        dataBundle.putString("service_id", arguments?.getString("service_id"))
        context?.let { context ->
            fragmentAmenityDetailsBinding?.btnBookNow?.setOnClickListener {
                // userType "3" goes straight to unit selection and carries the "type" argument
                // along. Everyone else first triggers the ledger balance fetch, then goes to the
                // picker (hourly or slot type) or the disclaimer step.
                if (dataManager.userType == "3") {
                    dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                    dataBundle.putString("title", BaseUtil.getUnitsString(context))
                    dataBundle.putString("toolbarCloseText", resources.getString(R.string.common_next))
                    dataBundle.putBoolean("isDefaultToolbarVisible", true)
                    dataBundle.putBoolean("isDisplayCloseText", true)
                    dataBundle.putBoolean("isVisibleBottomTabs", false)
                    arguments?.let { bundle ->
                        val numberTypeValue = bundle.getInt("type")
                        dataBundle.putInt("type", numberTypeValue)
                    }
                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, SelectUnitReservationsFragment.newInstance(dataBundle))
                } else {
                    getLedgerBalance()
                    if (arguments?.getInt("type") == TYPE_SLOT_HOURLY) {
                        showBookingTypePicker()
                    } else {
                        showDisclaimer()
                    }
                }
            }
            // The panel starts collapsed so that the first title click takes the expand branch.
            hoursCollapsed = true
             fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clContent?.let {
                AnimUtil.collapse(
                    it,
                )
            }
            fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clTitle?.setOnClickListener {
                // Each branch rotates the arrow 180 degrees in opposite directions and flips
                // hoursCollapsed, keeping the arrow direction in step with the panel state.
                if (!hoursCollapsed) {
                    fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.ivArrow?.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.rotate_minus_180
                        )
                    )
                    hoursCollapsed = true
                    fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clContent?.let {
                        AnimUtil.collapse(
                            it,
                        )
                    }
                } else {
                    fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.ivArrow?.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.rotate180
                        )
                    )
                    hoursCollapsed = false
                    // Expanding needs the scroll view, so when it is absent the arrow and the flag
                    // change but the panel stays collapsed.
                    val nestedScrollView = fragmentAmenityDetailsBinding?.nestedScrollView

                    nestedScrollView?.let { scrollView ->
                        fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clContent?.let {
                            AnimUtil.expandAtBottom(
                                it,
                                250L,
                                resources.getDimensionPixelSize(R.dimen.dimen_220dp),
                                scrollView
                            )
                        }
                    }

                }
            }
            // Only the labels are set here; setAmenityDetails fills the values.
            fragmentAmenityDetailsBinding?.tvMaxTimeLabel?.text = Utils.getStringLabelWithColon(
                context,
                R.string.reservation_maximum_time_allowed
            )
            fragmentAmenityDetailsBinding?.tvMinTimeLabel?.text = Utils.getStringLabelWithColon(
                context,
                R.string.reservation_minimum_time_allowed
            )
            fragmentAmenityDetailsBinding?.tvHourlyRateLabel?.text = Utils.getStringLabelWithColon(
                context,
                R.string.reservation_hourly_price
            )
            fragmentAmenityDetailsBinding?.tvPriceLabel?.text = Utils.getStringLabelWithColon(
                context,
                R.string.reservation_additional_flat_price
            )

            fragmentAmenityDetailsBinding?.tvSurchargeLabel?.text =
                Utils.getStringLabelWithColon(
                    context,
                    R.string.reservation_additional_surcharge_for_non_tenant
                )
        }
    }

     /**
      * Checked in order: disclaimer text, then disclaimer PDF, then unit selection for userType
      * "3", then the "type" argument with bookingType. So an amenity with both text and a PDF
      * shows only the text, and the PDF path is not passed.
      */
     fun showDisclaimer() {
        val disclaimerEnabled = disclaimer.isNotEmpty()
        val disclaimerPdfEnabled = disclaimerPdfPath.isNotEmpty()
        //Checking for disclaimer text
        if (disclaimerEnabled) {
            showDialogAlertDisclaimer(disclaimer, resources.getString(R.string.common_disclaimer))
        }
        //Checking for disclaimer pdf
        else if ( disclaimerPdfEnabled) {
            // For a PDF-only disclaimer the body is a fixed message, and the path goes along for
            // the disclaimer screen.
            showDialogAlertDisclaimer(resources.getString(R.string.reservation_pdf_amenity_has_disclaimer), resources.getString(R.string.common_disclaimer), disclaimerPdfPath)
        } else if (dataManager.userType == "3") {
            dataBundle.putString("toolbarType", "toolbarWithBackIcon")
            dataBundle.putString("title", BaseUtil.getUnitsString(context))
            dataBundle.putString("toolbarCloseText", resources.getString(R.string.common_next))
            dataBundle.putBoolean("isDefaultToolbarVisible", true)
            dataBundle.putBoolean("isDisplayCloseText", true)
            dataBundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, SelectUnitReservationsFragment.newInstance(dataBundle))
        } else if (arguments?.getInt("type") == TYPE_SLOT_HOURLY) {
            if (availableReservationsItem?.bookingType == "slotwise") {
                gotoSlotBasedAmentiyBooking(dataBundle)
            } else {
                gotoHourlyAmenityBooking(dataBundle)
            }
        } else {
            openNewBookingFullDailyFragment()
        }
    }

    /**
     * Binds the whole screen from availableReservationsItem and can run more than once (from
     * getDetails and from the DB-save callback). It sets the disclaimer fields last, so Book Now
     * only sees them after a full bind.
     */
    fun setAmenityDetails() {
        val amenity = availableReservationsItem ?: return
        // Hidden up front; only initWorkTime, in the hourly or slot branch with a days list, shows
        // it again.
        fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.rootLayoutAvailable?.gone()
        fragmentAmenityDetailsBinding?.tvTitle?.text = amenity.name
        fragmentAmenityDetailsBinding?.tvReservationTitle?.text = amenity.name
        // A null status leaves the button's clickability and colour as they were.
        amenity.status?.let { isActive ->
                ViewUtil.setClickableButton(fragmentAmenityDetailsBinding?.btnBookNow, isActive,false)
            context?.let { theContext ->
                if (isActive) fragmentAmenityDetailsBinding?.btnBookNow?.setTextColor(
                    ContextCompat.getColor(theContext,R.color.white))
                else fragmentAmenityDetailsBinding?.btnBookNow?.setTextColor(
                    ContextCompat.getColor(theContext,R.color.slotButtonDisableText))
            }
        }
        // Images with a null url are dropped; if none remain, the static profile image shows
        // instead of the carousel.
        val imageList = ArrayList<CarouselImage>()
        amenity.amenityImg?.forEach {
            it.url?.let { url -> imageList.add(CarouselImage(url)) }
        }

        if (imageList.isEmpty()) {
            fragmentAmenityDetailsBinding?.ivAmenityProfile?.visible()
        } else {
            fragmentAmenityDetailsBinding?.ivAmenityProfile?.gone()
            try {
                // The images go to the activity-scoped carousel view model that the
                // ImageCarouselFragment child shares.
                carouselViewModel.mutableCarouselImage.postValue(imageList)
                fragmentAmenityDetailsBinding?.flCarouselImage?.visible()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Three layouts: hourly or slot type, then amenityType 3, which hides the booking and
        // check-in/out views, then full-day, which shows check-in/out and a per-day rate.
        if (arguments?.getInt("type") == TYPE_SLOT_HOURLY) {
            initWorkTime()
            // hourly rate
            amenity.costPerHour?.let { costPerHour ->
                val hourlyRateValue =
                    if (costPerHour > 0) "$" + MathUtil.roundAndShowDouble(
                        costPerHour, 2
                    ) else resources.getString(R.string.reservation_text_free)
                fragmentAmenityDetailsBinding?.tvHourlyRate?.text = hourlyRateValue
                fragmentAmenityDetailsBinding?.clHourlyRate?.visible()
            }

            // Time limits apply only to non-slot-wise bookings, so slot-wise amenities hide both
            // rows.
            amenity.maxTimeAllowed?.let { maxTimeAllowed ->
                if (
                    amenity.bookingType != "slotwise"
                ) {
                    fragmentAmenityDetailsBinding?.tvMaxTime?.text =
                        context?.let { TimeUtil.getHoursAndMinutesFromMinutes(it, maxTimeAllowed) }
                    fragmentAmenityDetailsBinding?.clMaximumTime?.visible()
                } else {
                    fragmentAmenityDetailsBinding?.clMaximumTime?.gone()
                }
            }
            amenity.minTimeAllowed?.let { minTimeAllowed ->
                if (amenity.bookingType != "slotwise") {
                    fragmentAmenityDetailsBinding?.clMinimumTime?.visible()
                    fragmentAmenityDetailsBinding?.tvMinTime?.text =
                        context?.let { TimeUtil.getHoursAndMinutesFromMinutes(it, minTimeAllowed) }
                } else {
                    fragmentAmenityDetailsBinding?.clMinimumTime?.gone()
                }
            }


            //Set Max capacity
            amenity.maxCapacity?.let { maxCapacity ->
                if (amenity.bookingType == "slotwise" && (maxCapacity != 0)
                ) {
                    fragmentAmenityDetailsBinding?.clMaxCapacity?.visible()
                    fragmentAmenityDetailsBinding?.tvMaxCapacity?.text = maxCapacity.toString()
                } else {
                    fragmentAmenityDetailsBinding?.clMaxCapacity?.gone()
                }
            }

            // For slot-wise amenities with neither capacity nor price visible, the detail header
            // and its divider are hidden so no empty section shows; clPrice's visibility here is
            // whatever it was before this method sets it further down.
            if (amenity.bookingType == "slotwise" && fragmentAmenityDetailsBinding?.clMaxCapacity?.visibility == View.GONE && fragmentAmenityDetailsBinding?.clPrice?.visibility == View.GONE) {
                fragmentAmenityDetailsBinding?.tvDetailTitle?.gone()
                fragmentAmenityDetailsBinding?.descriptionDivider?.gone()
            } else {
                fragmentAmenityDetailsBinding?.tvDetailTitle?.visible()
                fragmentAmenityDetailsBinding?.descriptionDivider?.visible()
            }
            val rangePrice = amenity.rangePrice
            // Range-based pricing replaces the min, max, hourly and flat price rows with a list.
            // The list's height is set by hand to one dimen_40dp row per range, so 3 ranges give
            // three times that pixel height.
            if (amenity.isRangeBasedPrice == true && rangePrice != null && rangePrice.isNotEmpty()) {
                fragmentAmenityDetailsBinding?.clMinimumTime?.gone()
                fragmentAmenityDetailsBinding?.clMaximumTime?.gone()
                fragmentAmenityDetailsBinding?.clHourlyRate?.gone()
                fragmentAmenityDetailsBinding?.clPrice?.gone()
                fragmentAmenityDetailsBinding?.rvRangePrice?.visible()
                val customAdapterRangePrice = RangePriceAdapter(rangePrice as io.realm.RealmList<com.garlero.riseliving.models.resident.reservations.RangePriceResponse>)
                context.let {
                    fragmentAmenityDetailsBinding?.rvRangePrice?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    fragmentAmenityDetailsBinding?.rvRangePrice?.adapter = customAdapterRangePrice
                    val layoutParams = fragmentAmenityDetailsBinding?.rvRangePrice?.layoutParams
                    layoutParams?.height = (resources.getDimensionPixelSize(R.dimen.dimen_40dp) * rangePrice.size)
                    fragmentAmenityDetailsBinding?.rvRangePrice?.layoutParams = layoutParams
                }
            }
            amenity.surchargePriceNonResident?.let {
                // Unlike the other prices, no "$" prefix is added.
                fragmentAmenityDetailsBinding?.tvSurcharge?.text = MathUtil.roundAndShowDouble(it, 2)
            }
            // custom layout
            amenity.layouts?.let { layouts ->
                if (layouts.isNotEmpty()) {
                    val layoutList = arrayListOf<LayoutResponse>()
                    layouts.forEach {
                        // Only layouts whose isDeleted is exactly false are kept; null entries and
                        // a null flag are dropped.
                        if (it?.isDeleted == false) layoutList.add(it)
                    }
                    if (layoutList.isNotEmpty()) {
                        fragmentAmenityDetailsBinding?.tvCustomLayoutTitle?.visible()
                        fragmentAmenityDetailsBinding?.rvCustomLayout?.visible()
                        fragmentAmenityDetailsBinding?.divider?.visible()
                    } else {
                        fragmentAmenityDetailsBinding?.tvCustomLayoutTitle?.gone()
                        fragmentAmenityDetailsBinding?.rvCustomLayout?.gone()
                        fragmentAmenityDetailsBinding?.divider?.gone()
                    }
                    fragmentAmenityDetailsBinding?.rvCustomLayout?.setHasFixedSize(true)
                    fragmentAmenityDetailsBinding?.rvCustomLayout?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    // The click listener gets the same filtered list as the adapter, so click
                    // positions line up with it.
                    fragmentAmenityDetailsBinding?.rvCustomLayout?.adapter = AmenityLayoutAdapter(layoutList, childFragmentManager, AmenityDetailsFragmentSetAmenityDetailsClosure9x1(layoutList, this))
                    val layoutParams = fragmentAmenityDetailsBinding?.rvCustomLayout?.layoutParams
                    // Same fixed-row sizing as the range-price list: one dimen_40dp row per
                    // layout.
                    layoutParams?.height = (resources.getDimensionPixelSize(R.dimen.dimen_40dp) * layoutList.size)
                    fragmentAmenityDetailsBinding?.rvCustomLayout?.layoutParams = layoutParams
                }
            }
        } else if(amenity.amenityType == 3) {
            fragmentAmenityDetailsBinding?.btnBookNow?.gone()
            fragmentAmenityDetailsBinding?.clCheckOut?.gone()
            fragmentAmenityDetailsBinding?.clCheckIn?.gone()
            fragmentAmenityDetailsBinding?.tvReservationTitle?.gone()
            fragmentAmenityDetailsBinding?.layoutDivider?.gone()
            fragmentAmenityDetailsBinding?.tvDescription?.gone()
        } else {
            if (amenity.isFulldayBooking == true) {
                fragmentAmenityDetailsBinding?.tvReservationTitle?.text = getString(R.string.reservation_whole_day_booking)
            } else {
// availability title
                fragmentAmenityDetailsBinding?.tvReservationTitle?.text = getString(R.string.reservation_availability_message)
                // check in/out time
                fragmentAmenityDetailsBinding?.clCheckIn?.visible()
                fragmentAmenityDetailsBinding?.clCheckOut?.visible()
                if (amenity.checkinTime != null && context != null) {
                    fragmentAmenityDetailsBinding?.tvCheckIn?.text = context?.let { TimeUtil.getTimeFromServerTime(amenity.checkinTime ?: return, it) }
                }
                if (amenity.checkoutTime != null && context != null) {
                    fragmentAmenityDetailsBinding?.tvCheckOut?.text = context?.let { TimeUtil.getTimeFromServerTime(amenity.checkoutTime ?: return, it) }
                }
            }
            // Show Per Day Rate
            amenity.costPerDay?.let { costPerDay ->
                fragmentAmenityDetailsBinding?.clPerDayRate?.visible()
                // A per-day cost of 0 shows the free label.
                if (costPerDay.toDouble() != 0.0) {
                    fragmentAmenityDetailsBinding?.tvPerDayRate?.text = "$" + MathUtil.roundAndShowDouble(costPerDay.toDouble(), 2)
                } else fragmentAmenityDetailsBinding?.tvPerDayRate?.text = getString(R.string.reservation_text_free)
            }
        }

        amenity.additionalFlatPrice?.let { price ->
            if (price > 0.0) {
                fragmentAmenityDetailsBinding?.tvPrice?.text = "$" + MathUtil.roundAndShowDouble(price, 2)
                fragmentAmenityDetailsBinding?.clPrice?.visible()
            } else fragmentAmenityDetailsBinding?.clPrice?.gone()
        }

        if (!amenity.description.isNullOrEmpty()) {
            // The callback gets the rendered line count. Above 6 lines, Read more appears and
            // opens the full description in a dialog with a blank title.
            fragmentAmenityDetailsBinding?.tvDescription?.displayExpandableText(amenity.description)
            {
                Timber.d("AmenityDetailsFragment - setAmenityDetails() - lineCount: $it")
                if (it > 6) {
                    fragmentAmenityDetailsBinding?.tvReadMore?.visible()
                    fragmentAmenityDetailsBinding?.tvReadMore?.setOnClickListener {
                        VendorServiceAboutDialogFragment.newInstance(" ", availableReservationsItem?.description ?: return@setOnClickListener).show(
                            childFragmentManager, "vendor_about")
                    }
                } else fragmentAmenityDetailsBinding?.tvReadMore?.gone()
            }
            fragmentAmenityDetailsBinding?.tvDescription?.visible()
        } else {
            fragmentAmenityDetailsBinding?.tvDescription?.gone()
            fragmentAmenityDetailsBinding?.tvReadMore?.gone()
            fragmentAmenityDetailsBinding?.descriptionDivider?.gone()
        }

        // Overwritten only when non-null, so a value from an earlier bind stays if the new amenity
        // has none.
        amenity.disclaimerPdfPath?.let {
            disclaimerPdfPath = it
        }

        amenity.disclaimer?.let {
            disclaimer = it
        }
    }

    private fun initCarouselFragment() {
        // The child fragment manager restores the tagged carousel after recreation, so this check
        // keeps a second one from being added.
        if (childFragmentManager.findFragmentByTag("ImageCarouselFragment") != null) return
        val carouselFragment = ImageCarouselFragment.newInstance(
            resources.getDimensionPixelSize(R.dimen.dimen_270dp),
            R.drawable.concierge_default_image)

        // Added once; a recreated view keeps the carousel the child fragment manager restores.
        childFragmentManager.beginTransaction()
            .add(R.id.flCarouselImage, carouselFragment, "ImageCarouselFragment")
            .commit()
    }

    /**
     * The full-day booking screen gets the accumulated dataBundle, including "service_id" and any
     * IS_FULL_DAY_HOURLY choice.
     */
    private fun openNewBookingFullDailyFragment() {
        dataBundle.putString("toolbarType", "toolbarWithBackIcon")
        dataBundle.putBoolean("isDefaultToolbarVisible", false)
        dataBundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, FullDayAmenityBookingFragment.newInstance(dataBundle))
    }

    private fun redirectToDisclaimerScreen(bundle: Bundle) {
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, ReservationDisclaimerFragment.newInstance(bundle))
    }


}

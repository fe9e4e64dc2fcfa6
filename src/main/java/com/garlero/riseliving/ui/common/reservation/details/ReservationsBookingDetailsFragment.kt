/*
 * Shows one reservation's details, loaded by the "service_id" argument through
 * ReservationBookingDetailViewModel, and drives the actions a resident or staff member can take on
 * it. Observers registered in initUi receive each result. setDetails fills the binding, and
 * setBookingStatus then decides which buttons show and how much bottom padding the scroll view
 * gets. Cancel, remove, confirm and reject open dialogs that call the view model. A successful
 * action posts a status code to the activity-scoped ReservationSharedViewModel and reloads the
 * details, and on back that code goes to the activity as a result. For residents it also hosts a
 * door access child fragment, fed through DoorAccessViewModel, plus a Bluetooth and
 * location-permission flow for beacon-bound doors.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentReservationsDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isGone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessFragment
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.resident.rent.SpecifyAmountActivity
import com.garlero.riseliving.ui.staff.reservations.reminder.ReservationsAlarmReceiver
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CustomTextWatcher
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.alert
import timber.log.Timber

/**
 * Registers itself as the scroll callbacks of nestedScroll in initUi, and gets comment-related
 * hooks from BaseFragmentWithComment.
 */
class ReservationsBookingDetailsFragment : BaseFragmentWithComment(),
        ObservableScrollViewCallbacks {
    private lateinit var binding: FragmentReservationsDetailsBinding

    /**
     * Reservation from the last successful load, set in setDetails. Until then it is null, and the
     * confirm, reject and approver paths fall through their ?.let chains without doing anything.
     */
    internal var reservationData: ReservationsDetailsResponse.ReservationData? = null
    /**
     * Root view of the most recently inflated confirm dialog; alertDialogReject below does the
     * same for the reject dialog.
     */
    private var alertDialogConfirm: View? = null
    private var alertDialogReject: View? = null
    private var reservationCommentFragment: CommentsFragment? = null
    /**
     * Set true once the confirm dialog is shown and false when its save button is pressed;
     * isRejectDialogShowed follows the same pattern for the reject dialog.
     */
    private var isConfirmDialogShowed = false
    private var isRejectDialogShowed = false
    /**
     * Rebuilt and replaced on every resident load in setDoorAccessOption, so it always matches the
     * latest reservation data.
     */
    private var doorAccessFragment: DoorAccessFragment? = null

    /**
     * Activity-scoped, so the booking-window flag and door list posted here live as long as the
     * activity rather than this fragment.
     */
    private val doorAccessViewModel: DoorAccessViewModel by activityViewModels()

    /**
     * Fragment-scoped: holds the detail request and one LiveData per action, observed in
     * setObservers.
     */
    internal val bookingDetailsViewModel: ReservationBookingDetailViewModel by viewModels()
    /**
     * Activity-scoped channel that receives the update type after each successful action and the
     * close signal on back.
     */
    private val reservationSharedViewModel : ReservationSharedViewModel by activityViewModels()

    private var actionAlertDialog: ActionAlertDialog? = null
    private var disposable: Disposable? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var amenityName: String? = null
    /**
     * Start and end of the booking in epoch milliseconds, passed to the calendar intent. They stay
     * 0 if the server sends no times or no amenity.
     */
    private var startDateMs: Long = 0
    /**
     * Extra bottom padding for the scroll view, chosen per status in setBookingStatus and
     * reapplied when the comment block opens.
     */
    private var bottomPadding: Int = 0
    private var endDateMs: Long = 0
    private var isAllDayBooking = false
    /**
     * Reservation message passed to the calendar intent; empty when the server sends none.
     */
    private var messageToCalendar = ""

    /**
     * Cached result of the last checkBluetooth call.
     */
    private var isBluetoothEnabled: Boolean = false
    /**
     * Stops the Bluetooth-on bus event from asking for location permission a second time after it
     * was already requested.
     */
    private var isLocationPermissionAsked: Boolean = false
    /**
     * Reset to false at the start of every setDetails and set only in setDoorAccessOption. Guards
     * the Bluetooth prompt, the beacon service start and receiver removal.
     */
    private var isDoorDependantOnBeacon: Boolean = false

    // Flag to know whether the booking was updated
    private var isReservationUpdate: Boolean = false
    /**
     * Stays -1 until an action succeeds. The values used match the isBooked status codes in
     * setBookingStatus: 1 pending, 2 confirmed, 3 rejected, 5 cancelled. It is returned as the
     * "reservation_result" extra on back.
     */
    private var reservationUpdateType: Int = -1

    companion object {
        /**
         * The arguments are expected to carry "service_id" and, optionally, the "is_create"
         * boolean that onBackPressedAction reads.
         */
        fun newInstance(args: Bundle) = ReservationsBookingDetailsFragment().apply {
            arguments = args
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager adds the root to the container.
        binding = FragmentReservationsDetailsBinding.inflate(inflater, container, false)
        if (context == null) return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the fetch so the detail observer is registered before the view model can
        // emit. Without a connection only a toast is shown and nothing loads.
        initUi()
        if (checkConnection(context)) {
            visible(binding.progress)
            getDetails()
        } else
            toast(resources.getString(R.string.common_enable_internet))

        (activity as BaseActivity).checkIsFromPush()
    }

    override fun onResume() {
        super.onResume()
        sendScreenDetailsToFirebaseAnalytics()
        context?.let {
            // The reminder receiver is enabled only while this screen is resumed; onPause disables
            // it again.
            ReservationsAlarmReceiver.enableBroadcastReceiver(it)
        }
    }

    private fun sendScreenDetailsToFirebaseAnalytics() {
        // Until setDetails stores an amenity name, nothing is sent, so a resume before the first
        // load reports no screen. For example, a resident viewing amenity "Pool" reports the
        // resident screen name followed by " (Pool)".
        if (!amenityName.isNullOrEmpty())
            if (dataManager.isResident)
                sendFirebaseAnalyticsScreenView(analyticsNames.residentReservationDetails + " ($amenityName)")
            else sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationDetails + " ($amenityName)")
    }

    override fun onPause() {
        super.onPause()
        context?.let{
            ReservationsAlarmReceiver.disableBroadcastReceiver(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the Bluetooth event-bus subscription and unregisters the Bluetooth state receiver,
        // if they were set up.
        disposable?.dispose()
        removeBluetoothReceiver()
    }

    fun initUi() {
        // Observers are attached first so that any cached LiveData value is delivered after the
        // views below are configured in the same pass.
        setObservers()
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        binding.tvNoteResidentLabel.text =
                String.format(resources.getString(R.string.common_note_to_resident), BaseUtil.getResidentString(context))
        if (dataManager.isResident)
            binding.tvTitle.text = BaseUtil.getReservationTitle(context, dataManager.getReservationTitle())
        binding.nestedScroll.setScrollViewCallbacks(this)
        // scrollBounds is declared lower in the class but is initialised at construction, so it
        // already exists here.
        binding.nestedScroll.getHitRect(scrollBounds)

        // Shows zero until the comment shared view model reports a count.
        setCommentCount(0)
        binding.commentLayout.clCommentBlock.layoutParams?.height = resources.getDimensionPixelSize(R.dimen.dimen_55dp)
        binding.commentLayout.clCommentBlock.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0)
        // The comment block starts hidden, which makes setScrollViewBottomPadding subtract 60dp
        // until displayCommentPostView shows it.
        gone(binding.commentLayout.clCommentBlock)

        // Built once and reused for every Bluetooth prompt. It stays null if the fragment has no
        // context, and then no prompt appears.
        actionAlertDialog = context?.let {
            ActionAlertDialog.Builder(it)
                    .setTitle(R.string.reservation_enable_bluetooth)
                    .setMessage(R.string.reservation_enable_bluetooth_msg)
                    .setCancelBtnLabel(R.string.common_cancel)
                    .setActionBtnLabel(R.string.reservation_enable)
                    .build()
        }

        // Every action button starts hidden; setDetails and setBookingStatus reveal only those
        // that fit the role and status.
        gone(binding.btnCancel)
        gone(binding.btnContainer)
        gone(binding.btnRemoveBooking)

        // When commentSharedViewModel is null, no observer is attached and the count stays at
        // zero.
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner) {
            setCommentCount(it)
        }

        //set onclick events
        binding.setClickListener { view ->
            when (view.id) {
                // Amenity descriptions arrive as HTML and are flattened to plain text for the
                // calendar entry; with no description, the default empty string is used.
                binding.ivAddEventToCalendar.id -> {
                    if (reservationData?.amenity?.description.isNullOrEmpty()) {
                        addEventCalendar()
                    } else {
                        reservationData?.amenity?.description?.let {
                            addEventCalendar(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
                        }
                    }
                }
                binding.tvNewComment.id -> {
                    displayCommentPostView()
                }
                binding.ivDetailsArrow.id -> {
                    setDetailsViewVisibility()
                }

                binding.btnRemoveBooking.id -> {
                    removeBooking()
                }

                binding.btnCancel.id -> {
                    cancelBooking()
                }

                binding.btnConfirm.id -> {
                    // Resident confirm goes to the approver dialog only when the "rsvtapvr"
                    // feature row exists and the booking is approval pending (0). Every other case
                    // opens the payment confirm dialog.
                    if (dataManager.isResident && (dbHelper.getFeatureBySlugFromDB("rsvtapvr") != null)
                            && reservationData?.isBooked == 0) {
                        showConfirmReservationDialog()
                    } else {
                        confirmBooking()
                    }
                }

                binding.btnReject.id -> {
                    rejectBooking()
                }
            }
        }
    }

    private fun addEventCalendar(description: String = "") {

        // Builds an intent from the cached start and end times, the message and a "yearly" label
        // upper-cased in the app locale, then starts whatever activity handles it.
        context?.let { startActivity(
            CommunicateUtil.addBookingToLocalCalendar(
                    it, messageToCalendar, isAllDayBooking, startDateMs,
                    endDateMs, resources.getString(R.string.common_yearly).toUpperCase(LocaleHelper.getAppLocale()),
                    dataManager, description)
        )}

    }

    override fun scrollToCommentBlock() {
        // Posted so the scroll runs after pending layout, for example after the comment block has
        // just become visible.
        binding.nestedScroll.post { binding.nestedScroll.fullScroll(View.FOCUS_DOWN) }
    }

    /**
     * Scrolls to the comment post view
     */
    override fun scrollToView() {
        // Delegates to scrollToCommentBlock, so both overrides scroll to the bottom of the scroll
        // view.
        scrollToCommentBlock()
    }

    fun setObservers() {
        // Observe value for booking detail
        bookingDetailsViewModel.reservationBookingDetailLiveData.observe(viewLifecycleOwner) {
            // The detail result also arrives again after every successful action, because
            // onProcessSuccess calls getDetails. initReservationCommentFragment therefore guards
            // against adding a second comment fragment.
            when (it) {
                is Result.Loading -> {
                    visible(binding.progress)
                }
                is Result.Failure -> {
                    invisible(binding.progress)
                    showErrorSnackBarWithAction(it.exception.message)
                }
                is Result.Success -> {
                    invisible(binding.progress)
                    setDetails(it.data)
                    initReservationCommentFragment()
                }
            }
        }

        // Each action observer below follows the same pattern: Failure hides progress and shows
        // the message; Success flags the list for refresh, posts the update code and reloads.
        // Loading states fall into the empty else branch.
        bookingDetailsViewModel.confirmReservationReservationLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    dataManager.setReservationListUpdateNeeded(true)
                    // confirmed
                    reservationUpdateType = 2
                    reservationSharedViewModel.updateBookingList.postValue(reservationUpdateType)
                    onProcessSuccess(it.data.message)
                }
                else -> {}
            }
        }

        bookingDetailsViewModel.cancelBookingLiveData.observe(viewLifecycleOwner){
            when (it) {
                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    dataManager.setReservationListUpdateNeeded(true)
                    // cancelled
                    reservationUpdateType = 5
                    reservationSharedViewModel.updateBookingList.postValue(reservationUpdateType)
                    onProcessSuccess(it.data.message)
                }
                else -> {}
            }
        }

        bookingDetailsViewModel.rejectReservationLiveData.observe(viewLifecycleOwner){
            when (it) {
                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    dataManager.setReservationListUpdateNeeded(true)
                    // rejected
                    reservationUpdateType = 3
                    reservationSharedViewModel.updateBookingList.postValue(reservationUpdateType)
                    onProcessSuccess(it.data.message)
                }
                else -> {}
            }

        }

        bookingDetailsViewModel.confirmByApproverReservationLiveData.observe(viewLifecycleOwner){
            when (it) {
                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    dataManager.setReservationListUpdateNeeded(true)
                    // An approver's confirmation leaves the booking pending (1) while the amenity
                    // still needs management approval; otherwise it counts as confirmed (2).
                    reservationUpdateType = if(reservationData?.amenity?.isApprovalRequired == true) {
                        1
                    } else 2
                    reservationSharedViewModel.updateBookingList.postValue(reservationUpdateType)
                    onProcessSuccess(it.data.message)
                }
                else -> {}
            }
        }
    }

    fun getDetails() {
        // Does nothing when the "service_id" argument is missing, so the screen stays empty.
        arguments?.getString("service_id")?.let { bookingDetailsViewModel.getReservationDetails(it) }
    }

    /**
     * Reloads the details so setBookingStatus recomputes buttons for the new status.
     * isReservationUpdate makes the back press report the change.
     */
    private fun onProcessSuccess(message: String?) {
        activity?.let { hideKeyboard(it) }
        hideProgress()
        // Action buttons are hidden at once so they cannot be pressed again before the reload
        // re-evaluates them.
        gone(binding.btnContainer)
        gone(binding.btnCancel)
        isReservationUpdate = true
        getDetails()
        if (message != null) {
            showDialogAlert(message, "")
        }
    }

    fun setDetails(reservationDetailResponse: ReservationsDetailsResponse?) {
        visible(binding.nestedScroll)
        invisible(binding.progress)
        // The analytics call needs the amenity name, so it is stored and the screen view re-sent
        // before anything else is bound.
        amenityName = reservationDetailResponse?.data?.amenity?.name
        sendScreenDetailsToFirebaseAnalytics()
        reservationData = reservationDetailResponse?.data
        binding.serviceData = reservationDetailResponse?.data
        // Applies the new serviceData at once instead of on the next frame, before the visibility
        // changes that follow.
        binding.executePendingBindings()
        var hasAdditionalDetails = false
        // Reset so a value left from an earlier load cannot keep the Bluetooth flow active when
        // setDoorAccessOption sets nothing, as for staff.
        isDoorDependantOnBeacon = false
        if (dataManager.isResident) {
            // Only the resident who authored the booking sees the remove button.
            binding.btnRemoveBooking.setVisible(reservationData?.author?.id == dataManager.userId)
            // Approve and reject are offered to residents only when they are unit approvers and
            // the booking is approval pending. Status 0 in setBookingStatus hides the container
            // only for staff, so this choice stands.
            binding.btnContainer.setVisible(isUnitApprover() && reservationData?.isBooked == 0)
            setDoorAccessOption(reservationDetailResponse?.data)
        } else {
            gone(binding.fcvDoorAccessFragment)
        }

        messageToCalendar = reservationDetailResponse?.data?.message ?: ""

        // Any of these four fields being present is enough to show the expandable details header.
        if (reservationDetailResponse?.data?.confirmDate != null
                || reservationDetailResponse?.data?.reservationNote != null
                || reservationDetailResponse?.data?.rejectReason != null
                || reservationDetailResponse?.data?.closureNote != null) {
            hasAdditionalDetails = true
        }

        reservationDetailResponse?.data?.customBookingQuestions?.let { questions ->
            if (questions.isNotEmpty()) {
                visible(binding.rvQuestions)
                binding.rvQuestions.layoutManager = LinearLayoutManager(context)
                context?.let {
                    binding.rvQuestions.adapter = ReservationQuestionsAdapter(it, questions, viewSignatureListener())
                }
                hasAdditionalDetails = true
            }
        }

        reservationDetailResponse?.data?.amenity?.let { amenity ->
            reservationDetailResponse.data?.timefrom?.let {
                startDateMs = TimeUtil.getTimeMsFromServerTime(it)
            }
            reservationDetailResponse.data?.timeto?.let {
                // The end time is pushed one minute later before conversion, so a booking ending
                // at 10:00 reaches the calendar as ending at 10:01.
                endDateMs = TimeUtil.getTimeMsFromServerTime(TimeUtil.addMinutesToTime12h(1, it))
            }
            amenity.layouts?.let { layouts ->
                layouts.firstOrNull { it.id == reservationDetailResponse.data?.selectedLayout?.layoutId }?.let {
                    if (it.name != null && it.capacity != null) {
                        binding.tvLayout.text = "${it.name} (${it.capacity} people max)"
                        visible(binding.tvLayout)
                        visible(binding.tvLayoutLabel)
                        hasAdditionalDetails = true
                    }
                }
            }
        }

        // The arrow, label and divider appear only when at least one optional section was filled
        // above. The expandable view itself stays in whatever state setDetailsViewVisibility last
        // left it.
        if (hasAdditionalDetails) {
            visible(binding.tvDetailsLabel)
            visible(binding.ivDetailsArrow)
            visible(binding.dividerDetails)
        }

        val isBooked = reservationDetailResponse?.data?.isBooked
        setBookingStatus(isBooked, reservationDetailResponse)

    }

    /**
     * Used to setup doorAccessFragment
     * if no beacon is present in door beacon mapping,
     * DoorAccessWithoutBeacon type fragment will be shown
     * else DoorAccessWithBeacon type fragment will be shown
     * */
    private fun setDoorAccessOption(reservationData: ReservationsDetailsResponse.ReservationData?) {
        // isAdded is required because childFragmentManager throws on a detached fragment. With no
        // beacons on the amenity, the plain door access variant is created; otherwise the beacon
        // variant is created.
        if (dataManager.isResident && isAdded) {
            val amenity = reservationData?.amenity
            doorAccessFragment = if (amenity?.beaconsList.isNullOrEmpty()){
                context?.let {
                    DoorAccessFragment.newInstance(
                            "DOOR_ACCESS_TYPE",
                            "5629c5583949c780667d5c5f",
                            ContextCompat.getColor(it, R.color.listItemBackground),
                            reservationData?.id)
                }
            }else{
                context?.let {
                    DoorAccessFragment.newInstance(
                            "DOOR_ACCESS_BOOKING_DETAIL_WITH_BEACON",
                            "5629c5583949c780667d5c5f",
                            ContextCompat.getColor(it, R.color.listItemBackground),
                            reservationData?.id)
                }
            }
            doorAccessFragment?.let {
                try {
                    // commitAllowingStateLoss does not throw if the state has already been saved,
                    // but then the replacement can be lost on restore.
                    childFragmentManager
                            .beginTransaction()
                            .replace(R.id.fcvDoorAccessFragment, it)
                            .commitAllowingStateLoss()

                    // One DoorBeaconItem is built per door controller, and every item shares the
                    // same beaconList instance.
                    val doorBeaconList = ArrayList<DoorBeaconItem>()
                    if (amenity != null) {
                        amenity.doorControllerList?.let { doorList ->
                            /* parse door controller list*/
                            val beaconList = ArrayList<DoorBeaconItem.Beacons>()
                            amenity.beaconsList?.forEach { item ->
                                val beacon = DoorBeaconItem().Beacons()
                                beacon.id = item.beaconId
                                beacon.uuid = item.beaconUUID
                                beacon.name = item.beaconName
                                beacon.major = item.major
                                beacon.minor = item.minor
                                beaconList.add(beacon)
                            }

                            doorList.forEach { doorControllerListItem ->
                                val doorBeaconListItem = DoorBeaconItem()
                                doorBeaconListItem.id = doorControllerListItem.doorId
                                doorBeaconListItem.name = doorControllerListItem.doorName
                                doorBeaconListItem.relayDelay = doorControllerListItem.relayDelay
                                doorBeaconListItem.relayPulse = doorControllerListItem.relayPulse
                                // Recomputed for each door, but it depends only on amenity-level
                                // data, so every iteration gives the same value. It is true only
                                // when beacons are mapped, the status is 2 or 10, and now lies
                                // within the booking window.
                                isDoorDependantOnBeacon = beaconList.isNotEmpty()
                                        && isBookingConfirmed(reservationData?.isBooked)
                                        && isCurrentTimeInBetweenReservationTime(reservationData)

                                /* if beacon list size is zero means no beacon is mapped with any controller then doorAccess without beacon will work otherwise Door access with any single mapped beacon will work*/
                                doorBeaconListItem.isCorrespondingBeaconEnabled = beaconList.isEmpty()
                                        && isBookingConfirmed(reservationData?.isBooked)
                                        && isCurrentTimeInBetweenReservationTime(reservationData)

                                doorBeaconListItem.beacons = beaconList
                                doorBeaconList.add(doorBeaconListItem)
                            }
                        }

                        // An amenity with a null or empty door controller list ends up here with
                        // no doors, and the container is hidden.
                        if (doorBeaconList.isNotEmpty()) {
                            Timber.d("ReservationsBookingDetailsFragment - setDoorAccessOption - " + "showing doors, Amenity name: ${amenity.name}, bookingId: ${arguments?.getString("service_id")}")

                            // The child fragment receives the same confirmed-and-current test used
                            // above, as a single boolean.
                            doorAccessViewModel.observeOnBookingDate().postValue(isBookingConfirmed(reservationData?.isBooked) && isCurrentTimeInBetweenReservationTime(reservationData))
                            visible(binding.fcvDoorAccessFragment)
                            doorAccessViewModel.observeOnDoorBeaconList().postValue(doorBeaconList)
                            // Starts the Bluetooth and permission flow only after doors are shown;
                            // it does nothing unless the doors depend on beacons.
                            checkForBluetoothAndLocationPermission()
                        } else {
                            Timber.d("ReservationsBookingDetailsFragment - setDoorAccessOption - no doors found, " + "Amenity name: ${amenity.name}, bookingId: ${arguments?.getString("service_id")}")
                            gone(binding.fcvDoorAccessFragment)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in the transaction or parsing is only printed; the rest of
                    // setDetails still runs.
                    e.printStackTrace()
                }
            }
        }
    }

    // 2 and 10 are the confirmed booking statuses
    private fun isBookingConfirmed(isBooked: Int?) =
        isBooked == 2
                || isBooked == 10

    private fun isCurrentTimeInBetweenReservationTime(reservationData: ReservationsDetailsResponse.ReservationData?): Boolean {
        // Both server timestamps are converted from the ISO UTC pattern to the local "yyyy/MM/dd
        // HH:mm:ss" pattern that BaseUtil compares against the current time.
        val timeFrom = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy/MM/dd HH:mm:ss", reservationData?.timefrom)
        val timeTo = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy/MM/dd HH:mm:ss", reservationData?.timeto)
        // With the sign this relies on, a start at or before now gives a value of zero or more and
        // an end at or after now gives zero or less. Both must hold, so the edges of the window
        // count as inside.
        return BaseUtil.secondsDifferenceFromCurrentDate(timeFrom, "yyyy/MM/dd HH:mm:ss") >= 0
                && BaseUtil.secondsDifferenceFromCurrentDate(timeTo, "yyyy/MM/dd HH:mm:ss") <= 0
    }

    /**
     * Used for checking Bluetooth state
     * if Bluetooth is not enabled, shows a dialog to enable it,
     * otherwise asks for the location permission
     * */
    private fun checkForBluetoothAndLocationPermission() {
        // Registers the state receiver and bus subscription on every call. If Bluetooth is off,
        // the user is offered to enable it; if on, location permission is requested at once.
        if (isDoorDependantOnBeacon) {
            addObservableEventBus()
            if (!checkBluetooth()) {
                actionAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
                    override fun onActionClick() {
                        (activity as BaseActivity).showProgAlertDialog()
                        // The progress alert is hidden by the "event_bluetooth_on" bus event, or
                        // at once when the request is refused.
                        if (bluetoothAdapter?.enable() != true) {
                            (activity as BaseActivity).hideProgAlertDialog()
                        }
                    }
                })
            } else {
                // Marked before asking, so a later Bluetooth-on bus event does not ask again.
                isLocationPermissionAsked = true
                (activity as BaseActivity).checkLocationPermission()
            }
        }
    }

    private fun checkBluetooth(): Boolean {
        // Caches the adapter that the enable prompt uses. A device without Bluetooth gives a null
        // adapter, and the result is false.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        isBluetoothEnabled = bluetoothAdapter != null && bluetoothAdapter!!.isEnabled
        Timber.d("ReservationDetailsActivity isBluetoothEnabled: $isBluetoothEnabled")
        return isBluetoothEnabled
    }

    private fun addBluetoothReceiver() {
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Registered on the activity, so it must be unregistered on the activity as well, which
        // removeBluetoothReceiver does.
        activity?.registerReceiver(bluetoothBroadcastReceiver, filter)
    }

    private fun removeBluetoothReceiver() {
        // Unregisters only when the current load made doors beacon-dependent. Unregistering a
        // receiver that is not registered throws, and that exception is caught and printed.
        if(isDoorDependantOnBeacon){
            try {
                activity?.unregisterReceiver(bluetoothBroadcastReceiver)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    private fun addObservableEventBus() {
        // Each call registers the receiver again and disposes the old subscription before replacing
        // it. This happens on every setDetails where the door depends on a beacon.
        addBluetoothReceiver()
        disposable?.dispose()
        // "event_bluetooth_off" is deliberately ignored. Errors from the stream are only logged,
        // and after an error this subscription receives nothing further.
        disposable = EventBus.events.subscribe({ event ->
            when (event.event) {
                "event_bluetooth_off" -> {
                }

                "event_bluetooth_on" -> {
                    (activity as BaseActivity).hideProgAlertDialog()
                    // Location is requested only if it was not asked already, either here or in
                    // checkForBluetoothAndLocationPermission.
                    if (isDoorDependantOnBeacon && !isLocationPermissionAsked) {
                        isLocationPermissionAsked = true
                        (activity as BaseActivity).checkLocationPermission()
                    }
                }
            }
        }, { throwable ->
            Timber.d("ReservationDetailsActivity, throwable : $throwable")
        })
    }

    /***
     * @param amount :: to dynamically set the amount due
     * @param dialogView dialog view
     * This Method is used to take and validate Payment for Amount Due and Paid
     */
    private fun initValidationsForm(amount: Double?, dialogView: View) {
        // The initial call only sets the save button's opacity; its return value is unused here.
        isValidForm(dialogView)
        dialogView.findViewById<EditText>(R.id.etAmount_paid).addTextChangedListener(object : CustomTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isValidForm(dialogView)
                amount?.let {
                    // Worked example with 100.0 due: typing 30 sets due to 70.0, typing 150 sets
                    // it to 0.0, and empty or non-numeric text restores 100.0. Writing the due
                    // field fires its own watcher, which re-runs isValidForm.
                    val paid = s?.toString()?.toDoubleOrNull()
                    val calculatedDueAmount = if (paid != null) if (paid > it) 0.toDouble()
                    else it - paid
                    else it.toDouble()
                    dialogView.findViewById<EditText>(R.id.etAmount_due).setText(calculatedDueAmount.toString())
                }
            }
        })

        dialogView.findViewById<EditText>(R.id.etAmount_due).addTextChangedListener(object : CustomTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isValidForm(dialogView)
            }
        })
    }

    private fun isValidForm(dialogView: View): Boolean {
        // Checks only that both fields are non-empty. The 0.5 alpha dims the save button without
        // disabling it, so the save handler calls this again before acting.
        return if (dialogView.findViewById<EditText>(R.id.etAmount_paid).text.isNotEmpty() &&
                dialogView.findViewById<EditText>(R.id.etAmount_due).text.isNotEmpty()) {
            dialogView.findViewById<Button>(R.id.save_confirm).alpha = 1f
            true
        } else {
            dialogView.findViewById<Button>(R.id.save_confirm).alpha = 0.5f
            false
        }
    }

    private fun cancelBooking() {
        // Residents and staff see different wording. The OK handler gets this fragment so it can
        // act on the booking.
        activity?.alert(if (dataManager.isResident) resources.getString(R.string.reservation_cancel_booking_dialog) else resources.getString(R.string.reservation_staff_cancel_booking_dialog),
                resources.getString(R.string.common_alert)) {
            positiveButton(R.string.common_ok, ReservationsBookingDetailsFragmentCancelBookingClosure1x1(this@ReservationsBookingDetailsFragment))
            negativeButton(R.string.common_cancel, ReservationsBookingDetailsFragmentCancelBookingClosure1x2)
        }?.show()
    }

    private fun rejectBooking() {
        // Nothing opens when the amenity's payment flag is null; confirmBooking below behaves the
        // same way.
        reservationData?.amenity?.isReservationPaymentOn?.let { showDialogReject(it) }
    }

    private fun confirmBooking() {
        reservationData?.amenity?.isReservationPaymentOn?.let { showDialogConfirm(it) }
    }

    private fun confirmByApprover(){
        showProgress()
        // The value named amenityId is the "service_id" argument. Status 2 is sent only when the
        // amenity needs unit admin approval but no other approval; all other combinations send 1.
        arguments?.getString("service_id")?.let { amenityId ->
            val status =
                    if(reservationData?.amenity?.isApprovalRequired == false && reservationData?.amenity?.isUnitAdminApprovalRequired == true){
                        2
                    }else 1
            bookingDetailsViewModel.confirmByApprover(status, amenityId, reservationData?.amenity?.isApprovalRequired)
        }
    }

    private fun displayCommentPostView() {
        // The flag is read by the comment base class when the keyboard opens. Padding is
        // recomputed with the full bottomPadding because the block no longer counts as gone.
        isScrollOnKeyBoardOpen = true
        openKeyBoardAndScroll()
        if (isGone(binding.commentLayout.clCommentBlock)) {
            visible(binding.commentLayout.clCommentBlock)
            setScrollViewBottomPadding(bottomPadding)
        }
    }

    /*Set visibility status of details view */
    private fun setDetailsViewVisibility() {
        //Expand and collapse details view
        if (isVisible(binding.clExpDetailsView)) {
            // Toggles the expandable details and swaps the arrow so it shows the action the next
            // tap will take.
            gone(binding.clExpDetailsView)
            binding.ivDetailsArrow.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_arrow_expand) })
        } else {
            visible(binding.clExpDetailsView)
            binding.ivDetailsArrow.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_arrow_collapse) })
        }
    }

    private fun removeBooking() {
        // Uses the same dialog text as cancelBooking but different OK and cancel handlers.
        activity?.alert(if (dataManager.isResident) resources.getString(R.string.reservation_cancel_booking_dialog) else resources.getString(R.string.reservation_staff_cancel_booking_dialog),
                resources.getString(R.string.common_alert)) {
            positiveButton(R.string.common_ok, ReservationsBookingDetailsFragmentRemoveBookingClosure1x1(this@ReservationsBookingDetailsFragment))
            negativeButton(R.string.common_cancel, ReservationsBookingDetailsFragmentRemoveBookingClosure1x2)
        }?.show()
    }

    private fun showDialogConfirm(isReservationPaymentOn: Boolean) {
        val amount = reservationData?.amountDue
        val builder = AlertDialog.Builder(context)
        val view = layoutInflater.inflate(R.layout.dialog_confirm_reservations, nullParent)
        builder.setView(view)
        val dialog = builder.create()
        alertDialogConfirm = view
        // With online payment on, the paid amount is locked and only the due field can be edited.
        if (isReservationPaymentOn) view.findViewById<EditText>(R.id.etAmount_paid).isEnabled = false
        view.findViewById<Button>(R.id.cancel_confirm).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<Button>(R.id.save_confirm).setOnClickListener {
            isConfirmDialogShowed = false
            if (isValidForm(view)) {
                dialog.dismiss()
                activity?.let { hideKeyboard(it) }
                gone(binding.btnContainer)
                if (isReservationPaymentOn) {
                    // Exact Double equality: leaving the prefilled due "100.00" against an amount
                    // of 100.0 confirms directly, while any edited due value opens the charge
                    // sheet instead.
                    if (view.findViewById<EditText>(R.id.etAmount_due).text.toString().toDouble() == amount) {
                        showProgress()
                        arguments?.getString("service_id")?.let { amenityId ->
                            bookingDetailsViewModel.confirmReservation(
                                    view.findViewById<EditText>(R.id.etAmount_due).text.toString(),
                                    view.findViewById<EditText>(R.id.etAmount_paid).text.toString(),
                                    view.findViewById<EditText>(R.id.etNotes).text.toString(), false, amount!!, amenityId)
                        }
                    } else {
                        // The sheet's listener gets the dialog view and amount, so the entered
                        // values stay readable after this dialog is dismissed.
                        val fragment = BottomSheetFragment("STAFF_CREATE_CHARGE_RESERVATION")
                        fragment.show(childFragmentManager, ReservationsBookingDetailsFragment::class.java.name)
                        fragment.setListener(ReservationsBookingDetailsFragmentShowDialogConfirmClosure2x3(this, view, amount))
                    }
                } else {
                    showProgress()
                    arguments?.getString("service_id")?.let { amenityId ->
                        bookingDetailsViewModel.confirmReservation(
                                view.findViewById<EditText>(R.id.etAmount_due).text.toString(),
                                view.findViewById<EditText>(R.id.etAmount_paid).text.toString(),
                                view.findViewById<EditText>(R.id.etNotes).text.toString(), false, amount ?: 0.0, amenityId)
                    }
                }
            } else {
                // When both fields are empty, the paid-amount message takes priority.
                if (view.findViewById<EditText>(R.id.etAmount_paid).text.isEmpty()) showDialogAlert(resources.getString(R.string.reservation_enter_amount_paid),
                        resources.getString(R.string.common_alert))
                else showDialogAlert(resources.getString(R.string.reservation_enter_amount_due),
                        resources.getString(R.string.common_alert))
            }
        }

        // Prefilled before initValidationsForm adds the watchers, so these setText calls do not
        // trigger the paid-to-due recalculation.
        view.findViewById<EditText>(R.id.etAmount_due).setText(getValueInTwoDecimal(amount))
        view.findViewById<EditText>(R.id.etAmount_paid).setText(getValueInTwoDecimal(reservationData?.amountPaid))
        // For Auto calculation
        initValidationsForm(amount, view)
        dialog.show()
        isConfirmDialogShowed = true
    }

    private fun showDialogReject(isReservationPaymentOn: Boolean) {
        val builder = AlertDialog.Builder(context)
        val viewReject = layoutInflater.inflate(R.layout.dialog_reject_reservations, nullParent)
        builder.setView(viewReject)
        val dialog = builder.create()
        alertDialogReject = viewReject
        viewReject.findViewById<Button>(R.id.btnCancelReject).setOnClickListener {
            dialog.dismiss()
        }
        viewReject.findViewById<Button>(R.id.btnSaveReject).setOnClickListener {
            // The dialog closes before validation, so an empty reason closes it and only shows an
            // alert; the user must reopen reject.
            dialog.dismiss()
            isRejectDialogShowed = false
            if (viewReject.findViewById<EditText>(R.id.etReason).text.toString().isNotEmpty()) {
                activity?.let { hideKeyboard(it) }
                // The charge sheet is offered only to staff on paid amenities; residents and free
                // amenities reject directly.
                if (isReservationPaymentOn && !dataManager.isResident) {
                    val fragment = BottomSheetFragment("STAFF_CREATE_CHARGE_RESERVATION")
                    fragment.show(childFragmentManager, ReservationsBookingDetailsFragment::class.java.name)
                    fragment.setListener(ReservationsBookingDetailsFragmentShowDialogRejectClosure2x2(this, viewReject))
                } else {
                    showProgress()
                    arguments?.getString("service_id")?.let { amenityId ->
                        bookingDetailsViewModel.rejectReservation(
                                viewReject.findViewById<EditText>(R.id.etReason).text.toString(),
                                isReservationPaymentOn,
                                amenityId)
                    }
                }
            } else {
                showDialogAlert(resources.getString(R.string.reservation_cancellation_reason),
                        resources.getString(R.string.common_alert))
            }
        }
        dialog.show()
        isRejectDialogShowed = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 10 is handled as the location request; other codes are ignored.
        when (requestCode) {
            // location permission request
            10 -> {
                context?.let { context ->
                    if (grantResults.isNotEmpty() && permissions.size > 1) {
                        // With two permissions requested, either one granted is enough. The live
                        // permission state is checked rather than the grantResults values.
                        if (ContextCompat.checkSelfPermission(context, permissions[0]) == PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(context, permissions[1]) == PackageManager.PERMISSION_GRANTED) {
                            checkBLE()
                        }
                    } else if (grantResults.isNotEmpty()) {
                        if (ContextCompat.checkSelfPermission(context, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                            checkBLE()
                        }
                    }
                }
            }
        }
    }

    private fun checkBLE() {
        // The beacon service starts only for beacon-bound doors and only if Bluetooth is on at
        // this moment.
        if (isDoorDependantOnBeacon && checkBluetooth()) {
            this.startBeaconService()
        }
    }

    /**
     * Property initialisers run at construction, so both exist before initUi or onDestroy use
     * them.
     */
    private val scrollBounds = Rect()
    private val bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()

    override fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        // Only a successful action sets isReservationUpdate. The code goes back under
        // "reservation_result", and the shared view model is told to close the confirmation
        // screen.
        if (isReservationUpdate) {
            val intent = Intent()
            intent.putExtra("reservation_result", reservationUpdateType)
            reservationSharedViewModel.closeReservationConfirmationFragment.postValue("")
            (activity as BaseActivity).setResult(Activity.RESULT_OK, intent)
        }
        if (arguments?.getBoolean("is_create", false) == true) {
            (activity as BaseActivity).setResult(Activity.RESULT_OK)
            reservationSharedViewModel.closeReservationConfirmationFragment.postValue("")
        }
        if (activity is SpecifyAmountActivity) (activity as SpecifyAmountActivity).closeSpecificAmountActivity()
        // Always returns false in every branch.
        return false
    }

    /*Used to check booking status and set values of consecutive views*/
    private fun setBookingStatus(
            isBooked: Int?,
            reservationDetailResponse: ReservationsDetailsResponse?) {
        // The calendar icon is hidden first and shown again only for confirmed statuses. An
        // unlisted status keeps the previous bottomPadding and buttons.
        gone(binding.ivAddEventToCalendar)
        when (isBooked) {
            // pending
            1 -> {
                binding.tvBookingStatus.text = resources.getString(R.string.common_pending)
                context?.let {
                    binding.tvBookingStatus.setTextColor(ContextCompat.getColor(it, R.color.yellow))
                }
                if (!dataManager.isResident) {
                    visible(binding.btnContainer)
                }
                bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_190dp)
            }

            // approval pending
            0 -> {
                binding.tvBookingStatus.text = resources.getString(R.string.common_approval_pending)
                context?.let {
                    binding.tvBookingStatus.setTextColor(ContextCompat.getColor(it, R.color.yellow))
                }
                if (!dataManager.isResident) {
                    gone(binding.btnContainer)
                }
                bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_190dp)

            }

            // confirmed
            2, 10 -> {
                visible(binding.ivAddEventToCalendar)
                binding.tvBookingStatus.text = resources.getString(R.string.common_confirmed)
                context?.let {
                    binding.tvBookingStatus.setTextColor(ContextCompat.getColor(it, R.color.green))
                }
                gone(binding.btnContainer)
                if (!dataManager.isResident) {
                    visible(binding.btnCancel)
                }
                bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_190dp)
                // A reminder alarm is set for each confirmed booking at its start time. Any
                // exception from scheduling is swallowed, so the screen still renders.
                if (reservationDetailResponse != null) {
                    try {
                        context?.let {
                            ReservationsAlarmReceiver.setAlarmReceiver(
                                    reservationDetailResponse.data?.timefrom,
                                    dataManager.userId,
                                    reservationDetailResponse.data?.id,
                                    reservationDetailResponse.data?.message,
                                    it)
                        }
                    }catch (e: Exception){}
                }
            }

            // cancellation pending
            4 -> {
                binding.tvBookingStatus.text = resources.getString(R.string.reservation_cancellation_pending)
                context?.let {
                    binding.tvBookingStatus.setTextColor(ContextCompat.getColor(it, R.color.red))
                }
                gone(binding.btnRemoveBooking)
                // During a pending cancellation, a resident has nothing left to press, while staff
                // keep the cancel button to act on the request.
                if (dataManager.isResident) {
                    gone(binding.btnCancel)
                    bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_110dp)
                } else {
                    visible(binding.btnCancel)
                    gone(binding.btnContainer)
                    bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_190dp)
                }
            }

            // cancelled
            5 -> {
                binding.tvBookingStatus.text = resources.getString(R.string.common_canceled)
                context?.let {
                    binding.tvBookingStatus.setTextColor(ContextCompat.getColor(it, R.color.red))
                }
                gone(binding.btnRemoveBooking)
                gone(binding.btnContainer)
                bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_110dp)
            }

            // rejected
            3 -> {
                gone(binding.btnRemoveBooking)
                gone(binding.btnContainer)
                bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_110dp)
                binding.tvBookingStatus.text = resources.getString(R.string.common_rejected)
                context?.let {
                    binding.tvBookingStatus.setTextColor(ContextCompat.getColor(it, R.color.red))
                }
            }

        }
        // hide remove reservation if date is old
        if (dataManager.isResident && reservationDetailResponse?.data?.timeto != null) {
            val reservationDate = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy/MM/dd HH:mm:ss", reservationDetailResponse.data?.timeto)
            // A positive difference means the end time has already passed. Remove and cancel are
            // then hidden for residents whatever the status set above, and the padding shrinks to
            // 110dp.
            if (BaseUtil.minutesDifferenceFromCurrentDate(reservationDate) > 0) {
                gone(binding.btnRemoveBooking)
                gone(binding.btnCancel)
                bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_110dp)
            }
        }
        setScrollViewBottomPadding(bottomPadding)

    }

    /**
     * Sets the bottom padding of [binding.nestedScroll], reduced while
     * [binding.commentLayout.clCommentBlock] is hidden
     */
    private fun setScrollViewBottomPadding(extraPadding : Int) {
        // While the comment block is gone, 60dp is taken off. For example, the confirmed status's
        // 190dp becomes an effective 130dp.
        val paddingBottom = if (isGone(binding.commentLayout.clCommentBlock)) extraPadding.minus(resources.getDimensionPixelSize(R.dimen.dimen_60dp)) else extraPadding
        binding.nestedScroll.setPadding(0, 0, 0, paddingBottom)
    }

    private fun initReservationCommentFragment() {
        // Created only once, because the detail observer fires again after every reload. A missing
        // "service_id" leaves it null, so a later load tries again.
        if (reservationCommentFragment == null) {
            reservationCommentFragment = arguments?.getString("service_id")?.let {
                CommentsFragment.newInstance(
                        it,
                        "5629c5583949c780667d5c5f",
                        false,
                        false,
                        true
                )
            }
            reservationCommentFragment?.let {
                childFragmentManager
                        .beginTransaction()
                        .replace(R.id.fcViewComment, it)
                        .commit()
            }
        }
    }

    private fun setCommentCount(commentCount: Int) {
        // Picks the plural form for the count, so 1 and 5 can read differently depending on the
        // locale's rules.
        binding.tvActivity.text = resources.getQuantityString(R.plurals.common_comment_count, commentCount, commentCount)
    }

    /**
     * To get value with Two Decimals after rounded off
     */
    private fun getValueInTwoDecimal(value: Double?): String {
        // A null value shows as "0.0", so missing amounts still prefill the dialog fields with a
        // number.
        return value?.let { MathUtil.roundAndShowDouble(it, 2) } ?: "0.0"
    }

    private fun viewSignatureListener() = object : ReservationQuestionsAdapter.ViewSignatureListener {
        override fun viewSignature(url: String) {
            // Signature paths are relative and are joined to the app's base URL before the photo
            // is shown.
            context?.let { context ->
                ViewUtil.showBigPhotoFragment(null, BaseUtil.getBaseUrl(context) + url, childFragmentManager)
            }
        }
    }

    private fun isUnitApprover(): Boolean {
        // True only when the "rsvtapvr" feature row exists and the amenity requires unit admin
        // approval; either missing gives false.
        dbHelper.getFeatureBySlugFromDB("rsvtapvr")?.let {
            return reservationData?.amenity?.isUnitAdminApprovalRequired == true
        }
        return false
    }

    private fun showConfirmReservationDialog() {

        // Confirm calls confirmByApprover, and cancel just closes the dialog.
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(resources.getString(R.string.reservation_confirm))
        alertDialog.setMessage(resources.getString(R.string.reservation_confirm_msg))
        alertDialog.setPositiveButton(resources.getString(R.string.common_confirm)) { dialog, _ ->
            dialog.dismiss()
            confirmByApprover()
        }
        alertDialog.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialog.setCancelable(false)
        var alertDialogInstance = alertDialog.create()
        alertDialogInstance.setCancelable(false)
        alertDialogInstance.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
}

/*
 * Runs a multi-step reservation wizard in a non-swipeable view pager whose pages come from the
 * chosen amenity: add-on selection, room layout, then one page per custom booking question. Child
 * pages and this fragment exchange data and events through the activity-scoped
 * ReservationSharedViewModel; next and previous events move the pager and refresh the progress bar
 * and title. On the last page, non-calendar amenities are booked directly through
 * ReservationsAPIHelper.bookItem. Other amenities get add-ons, layout and answered questions
 * filled into the request, which is priced through CreateReservationViewModel and passed to the
 * confirmation screen. Leaving goes through a confirm dialog that clears shared state and sets
 * isReadyForExit, so the next back press is no longer consumed.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMakeAmenityBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.NonSwipeableViewPagerAdapter
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.AddonAmenitiesSelectable
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion
import com.garlero.riseliving.ui.resident.reservations.questions.model.Option
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper
import org.jetbrains.anko.alert

class CreateReservationFragment : BaseFragment() {
    //region Fragment Variables
    private var fragmentMakeAmenityBinding: FragmentMakeAmenityBinding? = null
    //endregion

    private var addReservationsRequest : AddReservationsRequest? = null
    /**
     * Replaced whenever updateAddOnAmenities emits; callOnButtonContinue turns the checked entries
     * into request add-ons.
     */
    private var addonAmenities: ArrayList<AddonAmenitiesSelectable> = ArrayList()
    /**
     * Holds only non-deleted layouts, filled in initUI and also shared as layoutModel.
     */
    private val amenityLayouts: ArrayList<LayoutResponse> = ArrayList()
    /**
     * Set from updateCustomLayout; while null, callOnButtonContinue leaves the request's idLayout
     * unchanged.
     */
    private var desiredLayoutId: String? = null
    /**
     * Once true, onBackPressedAction returns false, so the back press is not consumed by page
     * stepping or the exit dialog.
     */
    internal var isReadyForExit: Boolean = false
    /**
     * Obtained via deepCopy of the shared item; gotoNextPage later overwrites its
     * customBookingQuestions with the answers held in the shared view model.
     */
    private var availableReservationsItem: AvailableReservationsItem? = null

    /**
     * Fragment-scoped for the cost call, while the shared model is activity-scoped so the child
     * pages see the same instance.
     */
    private val createReservationViewModel: CreateReservationViewModel by viewModels()
    internal val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentMakeAmenityBinding = FragmentMakeAmenityBinding.inflate(inflater, container, false)
        context ?: return fragmentMakeAmenityBinding?.root
        return fragmentMakeAmenityBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before initUI, which reads it to decide which pages exist.
        availableReservationsItem = reservationSharedViewModel.availableReservationsItem?.deepCopy()
        initUI()
    }

    /**
     * Fresh MutableLiveData instances hold no value, so observers in a later wizard are not handed
     * events or selections left over from this one.
     */
    internal fun clearUnusedInstances() {
        reservationSharedViewModel.nextButtonPressed = MutableLiveData()
        reservationSharedViewModel.previousButtonPressed = MutableLiveData()
        reservationSharedViewModel.layoutModel = null
        reservationSharedViewModel.addonAmenities = null
        reservationSharedViewModel.updateAddOnAmenities = MutableLiveData()
        reservationSharedViewModel.customBookingQuestions = null
    }

    companion object {
        fun newInstance(args: Bundle): CreateReservationFragment {
            val fragment = CreateReservationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun showExitConfirmDialog() {
        // Yes clears shared state, marks the fragment ready and re-sends back so it now passes
        // through; No only closes the dialog.
        val alert = context?.alert(resources.getString(R.string.common_exit_message)) {
            positiveButton(resources.getString(R.string.common_yes)) {
                clearUnusedInstances()
                isReadyForExit = true
                activity?.onBackPressed()
            }
            negativeButton(resources.getString(R.string.common_no)) { }
        }
        // Shown only while an activity is attached and not finishing, since a dialog on a
        // finishing window cannot be displayed.
        if (activity != null && !requireActivity().isFinishing) {
            alert?.show()
        }
    }


    /**
     * Pages go in a fixed order: add-ons, layout, questions. Each page's "index" is
     * adapter.fragmentList.size just before it is added, i.e. its pager position. Example:
     * add-ons, a layout and three questions give indexes 0 and 1, then 2, 3 and 4 for the
     * questions, with question_index 0, 1 and 2.
     */
    fun initUI() {
        val adapter = NonSwipeableViewPagerAdapter(childFragmentManager)
        var currentPosition: Int
        addReservationsRequest = ReservationsAPIHelper.reservationRequest

        val addonsList = ArrayList<AddonAmenitiesSelectable>()
        // A null entry or a null isDeleted fails the == false test, so only entries explicitly not
        // deleted become selectable add-ons.
        availableReservationsItem?.addonAmenityAvailable?.let { addonAmenities ->
            addonAmenities.forEach {
                if (it?.isDeleted == false) {
                    val addonAmenity = AddonAmenitiesSelectable()
                    addonAmenity.id = it.id
                    addonAmenity.addonAmenityCountable = it.addonAmenityCountable
                    addonAmenity.amenityQuantity = it.amenityQuantity
                    addonAmenity.flatPrice = it.flatPrice
                    addonAmenity.isDeleted = it.isDeleted
                    addonAmenity.addonAmenityId = it.addonAmenityId

                    addonsList.add(addonAmenity)
                }
            }
        }
        if (addonsList.isNotEmpty()) {
            val addonFragmentBundle = Bundle()
            // Only the pager index goes in the bundle; the add-on list travels through the shared
            // view model.
            reservationSharedViewModel.addonAmenities = addonsList
            currentPosition = adapter.fragmentList.size
            addonFragmentBundle.putInt("index", currentPosition)
            val addonFragment = AddonFragment.newInstance(addonFragmentBundle)
            adapter.addFragment(addonFragment, resources.getString(R.string.addons_text))
        }

        // Layouts get the same filter: null entries and entries without isDeleted == false are
        // dropped.
        availableReservationsItem?.layouts?.takeIf { it.isNotEmpty() }?.let {
            availableReservationsItem?.layouts?.forEach {
                if (it?.isDeleted == false) {
                    amenityLayouts.add(it)
                }
            }
            // Check if there are any non-deleted layouts
            if (amenityLayouts.isNotEmpty()) {
                val desiredLayoutFragmentBundle = Bundle()
                reservationSharedViewModel.layoutModel = amenityLayouts
                currentPosition = adapter.fragmentList.size
                desiredLayoutFragmentBundle.putInt("index", currentPosition)
                val desiredLayoutFragment = CustomLayoutFragment.newInstance(desiredLayoutFragmentBundle)
                adapter.addFragment(desiredLayoutFragment, resources.getString(R.string.reservation_text_room_layout))
            }
        }

        // Reset first so an amenity without questions does not inherit questions from a previous
        // booking; gotoNextPage copies this value back into the local item.
        reservationSharedViewModel.customBookingQuestions = null
        availableReservationsItem?.customBookingQuestions?.takeIf { it.isNotEmpty() }?.let { customBookingQuestions ->
            var index = 0
            customBookingQuestions.forEach { question ->
                val currentIndex = index
                index++

                val customQuestionBundle = Bundle()
                // The full list is stored on every iteration; pages find their own question
                // through question_index.
                reservationSharedViewModel.customBookingQuestions = customBookingQuestions
                customQuestionBundle.putInt("index", adapter.fragmentList.size)
                customQuestionBundle.putInt("question_index", currentIndex)

                // One question type id gets a signature page and every other type a generic
                // question page; both get an empty title, so the title bar is blank on those
                // steps.
                if (question.type != "5f96afe5ae495c694ba440e7") {
                    adapter.addFragment(CustomQuestionFragment.newInstance(customQuestionBundle), "")
                } else {
                    adapter.addFragment(ReservationSignatureFragment.newInstance(customQuestionBundle), "")
                }
            }
        }

        // The adapter must be attached first, because updateProgressBarAndTitle casts
        // viewPager.adapter to NonSwipeableViewPagerAdapter.
        fragmentMakeAmenityBinding?.viewPager?.adapter = adapter
        fragmentMakeAmenityBinding?.ivBack?.setOnClickListener { handleOnBackPress() }
        setObservers()
        updateProgressBarAndTitle()
    }


    /**
     * Returns true to consume the press: page 0 opens the exit dialog and later pages step back
     * one page.
     */
    override fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        if (isReadyForExit) {
            return false
        }
        if (fragmentMakeAmenityBinding?.viewPager?.currentItem == 0) {
            handleOnBackPress()
        } else {
            gotoPreviousPage()
        }
        return true
    }

    private fun handleOnBackPress() {
        showExitConfirmDialog()
    }

    private fun updateProgressBarAndTitle() {
        fragmentMakeAmenityBinding?.let { binding ->
            binding.progressBarMain.isIndeterminate = false
            // Progress counts pages from one: with four pages and the pager on index 1, max is 4
            // and progress 2.
            val totalSteps = (binding.viewPager.adapter as NonSwipeableViewPagerAdapter).fragmentList.size
            binding.progressBarMain.max = totalSteps
            val currentPage = binding.viewPager.currentItem
            binding.progressBarMain.progress = currentPage + 1
            binding.tvTitle?.run {
                // Uses the title passed to addFragment, so question and signature pages show an
                // empty title.
                text = (fragmentMakeAmenityBinding?.viewPager?.adapter as NonSwipeableViewPagerAdapter).getPageTitle(currentPage)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident()) {
            // The reported screen name depends on resident or staff role and carries the amenity
            // display name.
            sendFirebaseAnalyticsScreenView("${analyticsNames.residentMakeReservation} (${availableReservationsItem?.amenityDisplayName})")
        } else {
            sendFirebaseAnalyticsScreenView("${analyticsNames.staffMakeReservation} (${availableReservationsItem?.amenityDisplayName})")
        }
    }

    fun setObservers() {
        // Each stream is replaced before observing so a value posted during an earlier wizard is
        // not replayed to this observer.
        reservationSharedViewModel.updateAddOnAmenities = MutableLiveData()
        reservationSharedViewModel.updateAddOnAmenities.observe(viewLifecycleOwner) { amenities ->
            addonAmenities = amenities
        }
        reservationSharedViewModel.updateCustomLayout = MutableLiveData()
        reservationSharedViewModel.updateCustomLayout.observe(viewLifecycleOwner) { customLayout ->
            desiredLayoutId = customLayout
        }
        reservationSharedViewModel.previousButtonPressed = MutableLiveData()
        reservationSharedViewModel.previousButtonPressed.observe(viewLifecycleOwner) {
            gotoPreviousPage()
        }
        reservationSharedViewModel.nextButtonPressed = MutableLiveData()
        reservationSharedViewModel.nextButtonPressed.observe(viewLifecycleOwner) {
            gotoNextPage()
        }
        // A confirmed signature advances the wizard the same way a next event does.
        reservationSharedViewModel.confirmSignature.observe(viewLifecycleOwner) {
            gotoNextPage()
        }
        // Posted by the OK button of showSuccessAlert; relays close signals to the other
        // reservation screens, then exits past this fragment's back handling.
        reservationSharedViewModel.closeCreateReservationFragment = MutableLiveData()
        reservationSharedViewModel.closeCreateReservationFragment.observe(viewLifecycleOwner) {
            reservationSharedViewModel.closeDetailNonCalActvity.postValue(null)
            reservationSharedViewModel.closeAmenityBookingScreen.postValue(null)
            isReadyForExit = true
            activity?.onBackPressed()
        }
    }

    private fun gotoNextPage() {
        activity?.let { hideKeyboard(it) }
        // Pulls the latest answers from the shared model so confirmFinalAction and
        // callOnButtonContinue read them from the local item.
        availableReservationsItem?.customBookingQuestions = reservationSharedViewModel.customBookingQuestions
        // On the last page the wizard is finished instead of advanced.
        if (fragmentMakeAmenityBinding?.viewPager?.currentItem == (fragmentMakeAmenityBinding?.viewPager?.adapter as NonSwipeableViewPagerAdapter).fragmentList.size - 1) {
            confirmFinalAction()
        } else {
            fragmentMakeAmenityBinding?.viewPager?.currentItem = fragmentMakeAmenityBinding?.viewPager?.currentItem!! + 1
            updateProgressBarAndTitle()
        }
    }
    private fun gotoPreviousPage() {
        // Does nothing on the first page, so the index never goes below zero.
        if ((fragmentMakeAmenityBinding?.viewPager?.currentItem ?: 0) > 0) {
            fragmentMakeAmenityBinding?.viewPager?.currentItem = fragmentMakeAmenityBinding?.viewPager?.currentItem!! - 1
            updateProgressBarAndTitle()
        }
    }

    private fun confirmFinalAction() {
        // The presence of the NON_CALENDAR_AMENITY argument, whatever its value, selects direct
        // booking; otherwise the request goes on to pricing and confirmation.
        if (arguments?.containsKey("NON_CALENDAR_AMENITY") == true) {
            showProgress()
            val customBookingQuestionList = ArrayList<CustomQuestion>()
            availableReservationsItem?.customBookingQuestions?.forEach { customdQuestion ->
                val type = customdQuestion.type
                // Answer check: for the signature type and two other type ids, the first option's
                // value must be non-empty; for two more ids, at least one option must have
                // booleanValue true; any other type counts as answered. Unanswered questions are
                // left out of the booking.
                val isAnswerProvided =
                    when (type) {
                        "5f96afe5ae495c694ba440e7" -> {
                            val options = customdQuestion.options
                            !options?.firstOrNull()?.value.isNullOrEmpty()
                        }
                        "5bd007fdb4a34fbfed9d377a",
                        "5bd007fdb4a34fbfed9d377b",
                            -> {
                            val options = customdQuestion.options
                            !options?.firstOrNull()?.value.isNullOrEmpty()
                        }
                        "5bd007fdb4a34fbfed9d3777",
                        "5bd007fdb4a34fbfed9d3778",
                            -> {
                            val options = customdQuestion.options
                            options?.any { it.booleanValue == true } == true
                        }
                        else -> {
                            true
                        }
                    }
                if (isAnswerProvided) {
                    // Copies into new CustomQuestion and Option objects carrying only the fields
                    // the booking call is given.
                    val customQuest = CustomQuestion()
                    customQuest.id = customdQuestion.id
                    customQuest.isRequired = customdQuestion.isRequired
                    customQuest.questionName = customdQuestion.questionName
                    customQuest.type = customdQuestion.type
                    customQuest.showOnOtherWebPortals = customdQuestion.showOnOtherWebPortals
                    customQuest.showOnRiseReservePortal = customdQuestion.showOnRiseReservePortal
                    val optionsList = ArrayList<Option>()

                    val options = customdQuestion.options
                    options?.let { optionList ->
                        optionList.forEach { item ->
                            val model = Option()
                            model.id = item.id
                            model.booleanValue = item.booleanValue
                            model.key = item.key
                            model.value = item.value
                            optionsList.add(model)
                        }
                    }
                    customQuest.options = optionsList
                    customBookingQuestionList.add(customQuest)
                }
            }
            val amenityId = arguments?.getString("amenityId")
            val subItemId = arguments?.getString("amenity_non_calendar_sub_item_id")
            // Residents book with their own session's user and unit values; staff use the user and
            // unit passed in the arguments.
            val userId = if (dataManager.isResident()) {
                dataManager.userId
            } else {
                arguments?.getString("NOTIFY_USER_ID")
            }

            val unitNumber =  if (dataManager.isResident()) {
                dataManager.unitNumber
            } else {
                arguments?.getString("UNIT_NUMBER")
            }

            val unitsId = if (dataManager.isResident()) {
                dataManager.unitsId
            } else {
                arguments?.getString("unitId")
            }
            // On success with a message, an alert is shown and its OK button closes the wizard; a
            // null message only hides progress. A failure shows its message, or goes to
            // handleError when there is none.
            ReservationsAPIHelper.bookItem(amenityId, subItemId, userId, unitNumber, unitsId, customBookingQuestionList, object : ReservationsAPIHelper.BookingListener {
                override fun onProcessSuccess(success: String?, reservationId: String?) {
                    hideProgress()
                    success?.let {
                        showSuccessAlert(it, resources.getString(R.string.common_alert), reservationId)
                    }
                }

                override fun onProcessFail(errorMsg: String?) {
                    hideProgress()
                    if (errorMsg != null) {
                        showDialogAlert(errorMsg, "")
                    } else {
                        handleError()
                    }
                }
            })
        } else {
            callOnButtonContinue()
        }
    }

    /**
     * OK posts reservationId to closeCreateReservationFragment, which the observer in setObservers
     * turns into an exit. A Cancel button is added only when reservationId is an empty string, not
     * when it is null.
     */
    private fun showSuccessAlert(alertText: String, title: String, reservationId: String?) {
        context?.apply {
            alert(alertText, title) {
                positiveButton(resources.getString(R.string.common_ok)) {
                    reservationSharedViewModel.closeCreateReservationFragment.postValue(reservationId)
                }
                if (reservationId != null) {
                    if (reservationId.isEmpty()) {
                        negativeButton(R.string.common_cancel) { }
                    }
                }
            }.show()
        }
    }

    private fun callOnButtonContinue() {
        // A null layout keeps the request's existing idLayout rather than clearing it.
        if (desiredLayoutId != null) {
            addReservationsRequest?.idLayout = desiredLayoutId
        }
        val list = ArrayList<AddReservationsRequest.AddonAmenities>()
        var model: AddReservationsRequest.AddonAmenities
        addonAmenities.forEach {
            if (it.isChecked) {
                model = AddReservationsRequest.AddonAmenities()
                // Quantity follows the selection only when the add-on allows more than one:
                // amenityQuantity 5 with quantitySelected 3 gives 3, while amenityQuantity 1 or
                // null gives 1.
                if ((it.amenityQuantity ?: 0) > 1) {
                    model.quantity = it.quantitySelected
                } else {
                    model.quantity = 1
                }
                model.addonAmenityId = it.addonAmenityId?.id
                list.add(model)
            }
        }

        // The add-on list, refferedBy and question list are replaced each time, so pressing
        // continue again rebuilds them instead of appending duplicates.
        addReservationsRequest?.addonAmenities = list
        addReservationsRequest?.refferedBy = ""
        addReservationsRequest?.customBookingQuestions = ArrayList()
        availableReservationsItem?.customBookingQuestions?.forEach { customdQuestion ->
            val type = customdQuestion.type
            // Same answer check as the non-calendar path; only answered questions are copied into
            // the request.
            val isAnswerProvided =
                when (type) {
                    "5f96afe5ae495c694ba440e7" -> {
                        val options = customdQuestion.options
                        !options?.firstOrNull()?.value.isNullOrEmpty()
                    }
                    "5bd007fdb4a34fbfed9d377a",
                    "5bd007fdb4a34fbfed9d377b",
                        -> {
                        val options = customdQuestion.options
                        !options?.firstOrNull()?.value.isNullOrEmpty()
                    }
                    "5bd007fdb4a34fbfed9d3777",
                    "5bd007fdb4a34fbfed9d3778",
                        -> {
                        val options = customdQuestion.options
                        options?.any { it.booleanValue == true } == true
                    }
                    else -> {
                        true
                    }
                }
            if (isAnswerProvided) {
                val customQuest = CustomQuestion()
                customQuest.id = customdQuestion.id
                customQuest.isRequired = customdQuestion.isRequired
                customQuest.questionName = customdQuestion.questionName
                customQuest.type = customdQuestion.type
                customQuest.showOnOtherWebPortals = customdQuestion.showOnOtherWebPortals
                customQuest.showOnRiseReservePortal = customdQuestion.showOnRiseReservePortal
                val optionsList = ArrayList<Option>()

                val options = customdQuestion.options
                options?.let { optionList ->
                    optionList.forEach { item ->
                        val model = Option()
                        model.id = item.id
                        model.booleanValue = item.booleanValue
                        model.key = item.key
                        model.value = item.value
                        optionsList.add(model)
                    }
                }
                customQuest.options = optionsList
                addReservationsRequest?.customBookingQuestions?.add(customQuest)
            }
        }

        redirectToConfirmationScreen()
    }

    /**
     * The cost request combines the reservation's times, slot and add-ons with the next-day flags
     * from the arguments, each defaulting to false when absent.
     */
    private fun redirectToConfirmationScreen() {
        val toolbarTypeBundle = Bundle()
        val request = ReservationCostRequest()
        request.amenityId = availableReservationsItem?.id
        request.timezone = dataManager.propertyTimezone
        request.timeFrom = addReservationsRequest?.timefrom
        request.timeTo = addReservationsRequest?.timeto
        request.addonAmenities = addReservationsRequest?.addonAmenities
        request.slotId = addReservationsRequest?.slotId
        request.startingOnNextDay = arguments?.getBoolean("RESERVATION_BOOKING_STARTING_ON_NEXT_DAY", false) ?: false
        request.endingOnNextDay = arguments?.getBoolean("RESERVATION_BOOKING_ENDING_ON_NEXT_DAY", false) ?: false
        // A fresh LiveData per call means an earlier cost result is not replayed, and the new
        // observer follows only this request.
        createReservationViewModel.amenityCostLiveData = MutableLiveData()
        createReservationViewModel.amenityCostLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Loading -> showProgress()
                is Result.Failure -> {
                    hideProgress()
                    displayError(response.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    // totalPrice is overwritten only when the response carries a total cost; the
                    // request is then stored back in ReservationsAPIHelper.reservationRequest.
                    val costData = (response.data as BookingCostPriceResponse).costData
                    costData?.totalCost?.let {
                        addReservationsRequest?.totalPrice = it.toDouble()
                    }
                    addReservationsRequest?.let { ReservationsAPIHelper.reservationRequest = it }
                    arguments?.let {
                        // Slot id and time are forwarded only when a slot id was passed in.
                        if (it.containsKey("RESERVATION_SLOT_ID")) {
                            toolbarTypeBundle.putString("RESERVATION_SLOT_ID", arguments?.getString("RESERVATION_SLOT_ID"))
                            toolbarTypeBundle.putString("RESERVATION_SLOT_TIME", arguments?.getString("RESERVATION_SLOT_TIME"))
                        }
                    }
                    arguments?.let {
                        // totalPrice comes from this fragment's arguments, defaulting to 0.0, and
                        // is separate from the cost just computed.
                        toolbarTypeBundle.putDouble("totalPrice", it.getDouble("totalPrice", 0.0))
                    }
                    redirectToCreateReservationFragment(toolbarTypeBundle)
                }
            }
        }
        createReservationViewModel.getReservationCost(request)
    }

    private fun redirectToCreateReservationFragment(bundle: Bundle) {
        // Flags for the host toolbar and bottom tabs; the confirmation screen is pushed onto the
        // back stack of the active menu.
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, ReservationConfirmationFragment.newInstance(bundle))
    }
}

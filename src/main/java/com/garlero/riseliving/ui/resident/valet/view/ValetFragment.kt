/*
 * Shows a resident's valet requests in a refreshable list and lets them ask for their vehicle as
 * soon as possible or in 10, 20 or 30 minutes. On view creation it wires the buttons and the
 * adapter. It then subscribes to ValetListViewModel's LiveData for assignment categories, the
 * request list and tapped items, and to the activity-scoped ValetSharedViewModel for detail
 * updates. A time tap moves through optional cab selection, a confirmation dialog and
 * addValetRequest, whose result reloads the list or shows a retry or in-progress dialog.
 * bookingCabList, isAssignmentListFetched, waitingForCabSelection and selectedTime are shared by
 * the categories observer and the tap path, so a tap made before categories arrive resumes once
 * they do.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.databinding.ValetFragmentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.dialogs.ProgressAlertDialog
import com.garlero.riseliving.ui.common.dialogs.RetryAlertDialog
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import com.garlero.riseliving.ui.resident.valet.model.ValetAssignmentsCategoryResponse
import com.garlero.riseliving.ui.resident.valet.model.ValetItem
import com.garlero.riseliving.ui.resident.valet.model.ValetListResponse
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetSharedViewModel
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmList

/**
 * Use this fragment to request a vehicle.
 */
class ValetFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Null until onCreateView inflates it; every access goes through safe calls, so UI updates
     * made without a view do nothing.
     */
    private var binding: ValetFragmentBinding? = null
    private var progressAlertDialog: ProgressAlertDialog? = null
    private var retryAlertDialog: RetryAlertDialog? = null
    private var actionAlertDialog: ActionAlertDialog? = null
    private var valetSharedViewModel: ValetSharedViewModel? = null
    private var viewListViewModel: ValetListViewModel? = null
    /**
     * Set when a time button is tapped before assignment categories have arrived;
     * setBookingCabList checks it to resume the flow with selectedTime.
     */
    private var waitingForCabSelection = false
    /**
     * Minutes until the vehicle should be ready, with 0 meaning ASAP; kept so the deferred flow
     * can resume with the value that was tapped.
     */
    private var selectedTime = 0
    /**
     * Assignments offered in the cab sheet; a confirmed position indexes into this list, which is
     * replaced only by an error-free categories response.
     */
    private val bookingCabList = ArrayList<Assignments>()
    /**
     * One sheet instance is created with the fragment and reused for every tap; its data and
     * listener are set right after each show.
     */
    private val cabSelectionFragment = CabSelectionFragment.newInstance()
    var valetAdapter: ValetAdapter? = null
    /**
     * Stays false until the first categories response, whether or not that response carries an
     * error; until then a tap waits instead of choosing a cab.
     */
    private var isAssignmentListFetched = false
    /**
     * Handed to ValetAdapter and refilled in place by setValetRequestList, so adapter rows and
     * click positions refer to the same items.
     */
    val valetRequestList = ArrayList<ValetItem>()

    companion object {
        fun newInstance(bundle: Bundle): ValetFragment {
            return ValetFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ValetFragmentBinding.inflate(inflater, container, false)
        if (context == null) {
            return binding?.root
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Scoped to the activity, so the instance is shared with other fragments of that
            // activity; it is reset before this fragment starts observing it.
            valetSharedViewModel = ViewModelProvider(it)[ValetSharedViewModel::class.java]
            valetSharedViewModel?.resetPreviousInstances()
        }

        // Scoped to this fragment, so its LiveData lives as long as this fragment instance.
        viewListViewModel = ViewModelProvider(this)[ValetListViewModel::class.java]

        initUi()
        // The adapter is attached before the list observer is added, so the first
        // setValetRequestList call has an adapter to notify.
        initAdapter()
        getValetAssignmentCategories()
        observeValetRequestList()
        getClickedListItem()
        getOnItemDetailsUpdate()
    }

    /**
     * Pull-to-refresh subscribes to both LiveData sources again; the spinner is cleared by
     * onContentLoadEnd when a response is delivered.
     */
    override fun onRefresh() {
        getValetAssignmentCategories()
        observeValetRequestList()
    }

    override fun onContentLoadStart() {
        super.onContentLoadEnd()
        binding?.refreshLayout?.isRefreshing = true
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        binding?.refreshLayout?.isRefreshing = false
    }

    /**
     * Reloads the valet request list when a push notification related to the fragment is received.
     */
    fun refreshDataFromPushNotification() {
        // Stops the refresh spinner, then subscribes to the request list again.
        onContentLoadEnd()
        observeValetRequestList()
    }

    /**
     * Initialises UI.
     */
    private fun initUi() {
        context?.let {
            binding?.refreshLayout?.setColorSchemeColors(ContextCompat.getColor(it, R.color.colorAccent))
        }
        binding?.refreshLayout?.setOnRefreshListener(this)
        // The value passed is the wait in minutes; 0 stands for the ASAP button and selects the
        // ASAP wording in later messages.
        binding?.buttonAsap?.setOnClickListener { displayCabSelectionBottomSheet(0) }
        binding?.button10Min?.setOnClickListener { displayCabSelectionBottomSheet(10) }
        binding?.button20Min?.setOnClickListener { displayCabSelectionBottomSheet(20) }
        binding?.button30Min?.setOnClickListener { displayCabSelectionBottomSheet(30) }

        // Built once and reused both as the loading indicator while categories are pending and as
        // the submitting indicator; it is null if no context is attached.
        progressAlertDialog = context?.let {
            ProgressAlertDialog.Builder(it)
                .setMessage(Utils.getStringWithEllipsize(
                    context, R.string.common_submitting_request
                ))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .build()
        }
        binding?.newValetRequestTitle?.text =
            Utils.getStringLabelWithColon(context, R.string.valet_bring_vehicle_request)
        // Each label formats the minutes string and then uppercases its first character.
        binding?.button10Min?.text = resources.getString(R.string.valet_number_of_minutes, "10").capitalizeFirstCharacter()
        binding?.button20Min?.text = resources.getString(R.string.valet_number_of_minutes, "20").capitalizeFirstCharacter()
        binding?.button30Min?.text = resources.getString(R.string.valet_number_of_minutes, "30").capitalizeFirstCharacter()
    }

    /**
     * Initialize valet request adapter for valet requests list view.
     */
    private fun initAdapter() {
        context?.let { context ->
            valetAdapter = ValetAdapter(context, valetRequestList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // Positions outside the current list are ignored instead of throwing.
                    if (position >= 0 && position < valetRequestList.size) {
                        redirectOnDetailsScreen(valetRequestList[position])
                    }
                }
            })

            binding?.rvData?.adapter = valetAdapter
            binding?.rvData?.layoutManager =
                WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            val animator = binding?.rvData?.itemAnimator
            // A zero change duration removes the item change animation.
            animator?.changeDuration = 0
        }
    }

    /**
     * Fetches valet assignment categories data if the dataManager's isEnableAssignmentValetAssociation() is true.
     * If the property is false, the function does nothing.
     */
    private fun getValetAssignmentCategories() {
        // When the flag is false or null, no categories are observed and isAssignmentListFetched
        // stays false; the tap path then skips cab selection entirely.
        if (dataManager.isEnableAssignmentValetAssociation == true) {
            viewListViewModel?.valetAssignmentCategories?.observe(viewLifecycleOwner) {
                setBookingCabList(it)
            }
        }
    }

    /**
     * Handle response from observer of the Valet request list data.
     */
    private fun observeValetRequestList() {
        // Each call adds an observer bound to the view lifecycle; every delivered response is
        // handled by setValetRequestList.
        viewListViewModel?.valetRequestList?.observe(viewLifecycleOwner) {
            setValetRequestList(response = it)
        }
    }

    /**
     * Opens the details screen for the valet request the user selected.
     */
    private fun getClickedListItem() {
        viewListViewModel?.selectedItem?.observe(viewLifecycleOwner) { valItem ->
            redirectOnDetailsScreen(valItem)
        }
    }

    /**
     * Navigates to details screen of Valet Fragment.
     */
    private fun redirectOnDetailsScreen(selectedItem: ValetItem?) {
        // Passes the screen title, toolbar style, tab visibility and the request id to the details
        // fragment; a null item gives a null service_id.
        val bundle = Bundle()
        bundle.putString("title", context?.resources?.getString(R.string.valet_request))
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putString("service_id", selectedItem?.id)
        // Pushes the details fragment onto the back stack kept for HandleBackStack.activeMenu.
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            ValetDetailsFragment.newInstance(bundle)
        )
    }

    /**
     * Marks categories as fetched even on an error, in which case the previous bookingCabList is
     * kept, and then resumes any pending tap. Example: the user tapped 20 minutes before the data
     * came, so waitingForCabSelection is true; this dismisses the loading dialog and calls
     * displayCabSelectionBottomSheet(20), which now sees isAssignmentListFetched and continues.
     */
    private fun setBookingCabList(response: ValetAssignmentsCategoryResponse) {
        onContentLoadEnd()
        isAssignmentListFetched = true
        if (response.errorMessage.isNullOrEmpty()) {
            bookingCabList.clear()
            response.data?.let { bookingCabList.addAll(it) }
        }
        if (waitingForCabSelection) {
            progressAlertDialog?.dismiss()
            displayCabSelectionBottomSheet(selectedTime)
        }
    }
    /**
     * Set the valet request list for the valet request list view.
     *
     * @param response ValetListResponse valet request list response.
     */
    private fun setValetRequestList(response: ValetListResponse) {
        // Hides the initial progress bar and the refresh spinner on any response, including an
        // error response.
        binding?.progressBar?.gone()
        onContentLoadEnd()
        if (response.errorMessage.isNullOrEmpty()) {
            val list = response.data
            if (list != null) {
                // Mark first record as header for each section.
                var isCompletedHeaderAdded = true
                var isInProgressHeaderAdded = true

                for (i in list.indices) {
                    val item = list[i]

                    // Pick the list message and title from messageKey
                    val messageKey = item.messageKey

                    // Get the list item message based on the message key.
                    if (messageKey != null) {
                        val messageText = getListItemMessage(
                            messageKey = messageKey,
                            messageDynamicChars = item.messageDynamicChars,
                            translationList = item.messageDynamicTranslationList
                        )
                        // An unknown key yields null, so the item keeps the message it arrived
                        // with.
                        if (messageText != null) {
                            item.message = messageText
                        }
                    }

                    // Add time to the item title using the created date field.
                    item.created?.let { created ->
                        context?.let { it1 ->
                            item.title = context?.resources?.getString(
                                R.string.valet_at_time, item.user?.userDisplayName,
                                TimeUtil.getTimeFromServerTime(created, it1)
                            ) ?: ""
                        }
                    }

                    // An isSigned of false means in progress; true or null falls into the
                    // completed branch. Example: isSigned values false, false, true, false give
                    // headers on items 0 (in progress) and 2 (completed), and none on item 3
                    // because the in-progress flag is already cleared, so the labels follow the
                    // order the server sends.
                    if (item.isSigned == false) {
                        if (isInProgressHeaderAdded) {
                            item.isHeader = true
                            item.valetStatus = context?.resources?.getString(R.string.valet_status_in_progress) ?: ""
                            isInProgressHeaderAdded = false
                        }
                    } else if (isCompletedHeaderAdded) {
                        item.isHeader = true
                        item.valetStatus = context?.resources?.getString(R.string.common_completed) ?: ""
                        isCompletedHeaderAdded = false
                    }
                }

                // The shown list is replaced only after every item is processed; an error response
                // leaves the shown list unchanged.
                valetRequestList.clear()
                valetRequestList.addAll(list)
                valetAdapter?.notifyDataSetChanged()
            }
        } else {
            displayError(response.errorMessage)
        }
    }

    /**
     * Fetch updated valet request details
     */
    private fun getOnItemDetailsUpdate() {
        valetSharedViewModel?.onItemUpdate?.observe(
            viewLifecycleOwner
        ) {
            // Shows the refresh spinner, then subscribes to the request list so the updated item
            // appears.
            onContentLoadStart()
            observeValetRequestList()
        }
    }

    /**
     * Display select cab bottom sheet for valet request.
     *
     * @param time Time defines the cab arrival time.
     */
    private fun displayCabSelectionBottomSheet(time: Int) {
        selectedTime = time
        // Cleared on every tap, so only the latest tap is resumed when categories arrive.
        waitingForCabSelection = false

        if (dataManager.isEnableAssignmentValetAssociation == true) {
            if (isAssignmentListFetched) {
                // The sheet appears only with two or more assignments. With one or none, position
                // 0 is confirmed directly, and sendAddValetRequest turns position 0 on an empty
                // list into no assignment.
                if (bookingCabList.size > 1) {
                    // The chosen position indexes into bookingCabList as it stands when the
                    // request is sent.
                    cabSelectionFragment.show(childFragmentManager, "")
                    cabSelectionFragment.setData(bookingCabList)
                    cabSelectionFragment.setListener(object : OnItemClickListener {
                        override fun onClick(position: Int) {
                            displayConfirmationDialog(time, position)
                        }
                    })
                } else {
                    displayConfirmationDialog(time, 0)
                }
            } else {
                // Categories are not in yet, so loading is shown and setBookingCabList later
                // resumes this flow with selectedTime.
                waitingForCabSelection = true
                progressAlertDialog?.show(context?.resources?.getString(R.string.common_loading))
            }
        } else {
            displayConfirmationDialog(time, 0)
        }
    }

    /**
     * This method is used to display the confirmation dialog when a user makes a request for a valet service.
     *
     * @param time The expected arrival time of the valet.
     */
    private fun displayConfirmationDialog(time: Int, position: Int) {
        // A time of 0 selects the ASAP wording; any other value is formatted into the minutes
        // message, so 10 produces the ten-minute text.
        val messageText = if (time == 0) {
            context?.resources?.getString(R.string.valet_vehicle_ready_asap_message)
        } else {
            context?.resources?.getString(
                R.string.valet_vehicle_ready_minutes_message,
                time.toString()
            )
        }

        // A new dialog is built on every call; with no attached context it stays null and nothing
        // is shown.
        actionAlertDialog = context?.let { it1 ->
            ActionAlertDialog.Builder(it1)
                .setTitle(R.string.valet_app_confirm_request)
                .setMessage(messageText)
                .setCancelBtnLabel(R.string.common_cancel)
                .setActionBtnLabel(R.string.common_confirm)
                .setActionBtnColor(R.color.dark_sky_blue)
                .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                .build()
        }
        actionAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
            override fun onActionClick() {
                // Only the confirm action submits a request; cancelling sends nothing.
                sendAddValetRequest(time, position)
            }
        })
    }

    /**
     * Sends a request to the view model to add a Valet request.
     * The valet time determines the time when the cab will be ready,
     * and the message associated with the request is prepared using this valet time.
     *
     * @param time The time when the cab will be ready.
     */
    private fun sendAddValetRequest(time: Int, position: Int) {
        progressAlertDialog?.show(Utils.getStringWithEllipsize
            (context, R.string.common_submitting_request))
        // This text is sent with the request and is separate from the confirmation wording shown
        // before it.
        val messageText = if (time == 0) {
            context?.resources?.getString(R.string.valet_resident_new_asap_request_message)
        } else {
            context?.resources?.getString(
                R.string.valet_resident_new_minutes_request_message,
                time.toString()
            )
        }

        // An assignment is attached only when the feature flag is on and the position is in range;
        // for example, position 0 with an empty list sends null.
        val selectedAssignment = if (dataManager.isEnableAssignmentValetAssociation == true &&
            position >= 0 && position < bookingCabList.size) {
            bookingCabList[position]
        } else {
            null
        }

        // Each submission observes the LiveData returned by addValetRequest and dismisses the
        // progress dialog when a response arrives.
        viewListViewModel?.addValetRequest(time, messageText, selectedAssignment)?.observe(
            viewLifecycleOwner
        ) { response ->
            progressAlertDialog?.dismiss()
            if (response.errorMessage.isNullOrEmpty()) {
                // Code 400 with no error message is treated as a request already in progress and
                // only shows the server's message; any other code reloads the list.
                if (response.code == 400) {
                    // A request is already in progress: show the server's message.
                    requestInProgressAlertDialog(response.message)
                } else {
                    onContentLoadStart()
                    observeValetRequestList()
                }
            } else {
                // A non-empty error message offers a retry with the same time and position.
                tryAgainAlertDialog(time, position)
            }
        }
    }

    private fun tryAgainAlertDialog(time: Int, position: Int) {
        // Built once and reused; each show installs a listener carrying the latest time and
        // position, so a retry resends the request that failed.
        if (retryAlertDialog == null) {
            retryAlertDialog = context?.let {
                RetryAlertDialog.Builder(it)
                    .setTitle(R.string.common_request_failed)
                    .setMessage(R.string.common_try_again_message)
                    .setActionBtnLabel(R.string.common_try_again)
                    .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                    .build()
            }
        }
        retryAlertDialog?.show(object : RetryAlertDialog.OnActionClickListener {
            override fun onActionClick() {
                sendAddValetRequest(time, position)
            }
        })
    }

    /**
     * This method displays an alert dialog if the service request is in progress,
     * indicating that the user cannot create a new request for the same service.
     */
    private fun requestInProgressAlertDialog(message: String?) {
        // A new dialog is built each time, with the server message as its title and only an OK
        // button.
        context?.let {
            RetryAlertDialog.Builder(it)
                .setTitle(message)
                .setActionBtnLabel(R.string.common_ok)
                .setTitleTextStyle(R.style.alertDialogTitleTextStyleWhiteNormal)
                .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                .build()
        }?.show()
    }

    /**
     * Get the message corresponding to the given message key and dynamic characters.
     * @param messageKey key which need to match with case.
     * @param messageDynamicChars list to be used for specific case.
     * @param translationList List of dynamic translation records.
     */
    private fun getListItemMessage(
        messageKey: String,
        messageDynamicChars: ArrayList<String>?,
        translationList: RealmList<DynamicTranslation>?
    ): String? {

        // Update dynamic chars array based on the available translation data.
        Utils.fetchUpdatedDynamicCharsArray(messageDynamicChars, translationList)

        // Keys are matched regardless of case by lowercasing them with the app locale.
        // fetchUpdatedDynamicCharsArray runs first, so placeholders may be updated from
        // translationList before they fill the templates.
        return when (messageKey.lowercase(LocaleHelper.appLocale)) {

            "valet_vehicle_ready_asap" ->
                context?.resources?.getString(R.string.valet_vehicle_ready_asap,
                    messageDynamicChars?.get(0))

            "valet_resident_new_minutes_request_message" ->
                context?.resources?.getString(R.string.valet_resident_new_minutes_request_message,
                    messageDynamicChars?.get(0))

            "valet_resident_new_asap_request_message" ->
                context?.resources?.getString(R.string.valet_resident_new_asap_request_message)

            "valet_resident_request_completed_vehicle_name_message" ->
                context?.resources?.getString(
                    R.string.valet_resident_request_completed_vehicle_name_message,
                    messageDynamicChars?.get(0), messageDynamicChars?.get(1)
                )

            "valet_resident_request_completed_message" ->
                context?.resources?.getString(
                    R.string.valet_resident_request_completed_message,
                    messageDynamicChars?.get(0)
                )

            "valet_vehicle_ready_at_time" -> {
                // Uses the first two dynamic values, as the completed-with-vehicle case does; a
                // null messageDynamicChars passes nulls into the template.
                context?.resources?.getString(
                    R.string.valet_vehicle_ready_at_time,
                    messageDynamicChars?.get(0), messageDynamicChars?.get(1)
                )
            }
            else -> null
        }
    }
}

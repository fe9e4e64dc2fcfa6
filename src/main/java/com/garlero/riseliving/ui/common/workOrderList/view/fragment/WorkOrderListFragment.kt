/*
 * Shows a paged list of work orders for one work-order type and an assignment mode, both taken
 * from the fragment arguments, on top of the scroll-and-paginate base fragment. For user type 3 it
 * adds Open/Completed/Closed status chips and a search dialog; the chips, the search fragment's
 * fields and the created-by and assigned-to pickers are all read when the request query is built.
 * Online loads go through WorkOrderListViewModel and its observer, which merges each page into
 * workOrderList without duplicate IDs and advances numberOfPages. Offline loads add cached items
 * instead, but only until a server page has arrived. Tapping an item pushes its detail screen onto
 * the active menu's back stack.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentWorkOrderListBinding
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.common.workorders.workOrderList.WorkOrderListResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderDetails.view.WorkOrderDetailFragment
import com.garlero.riseliving.ui.common.workOrderList.view.adapter.WorkOrderListAdapter
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderListViewModel
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateAdapter
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.SearchCriteriaWorkordersFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmList

class WorkOrderListFragment : BaseFragmentWithScrollRecyclerView() {
    private val sharedWorkOrderViewModel by activityViewModels<SharedWorkOrderViewModel>()
    private val workOrderListViewModel by viewModels<WorkOrderListViewModel>()

    /**
     * Defaults to 3 and is replaced in onViewCreated only when dataManager.userType parses as an
     * integer. A value such as "abc" keeps 3.
     */
    private var userType: Int = 3
    private var binding: FragmentWorkOrderListBinding? = null
    /**
     * Becomes true on the first server page that has an item list. Nothing here sets it back to
     * false, so later offline loads stop adding cached items.
     */
    private var isServerDataLoaded = false

    private var workOrderFragment: WorkOrderFragment? = null
    private var filterAdapter: FilterDateAdapter? = null

    /**
     * Status chips in the order Open, Completed (optional), Closed. setCompletedWOTab relies on
     * this order: three chips means Completed sits at index 1, and two means it is absent.
     */
    private val filterList = ArrayList<FilterDateItem>()
    private val workOrderList = ArrayList<WorkOrderItemData>()

    var assignedToFragment: AssignedToFragment? = null
    /**
     * These pickers are created once with the fragment and shown again on each search.
     * initInfoForRequestWithSearch reads their selections directly.
     */
    val searchFragment = SearchCriteriaWorkordersFragment()
    val createdByFragment = CreatedByFragment()
    private var currentTabName = ""
    /**
     * Holds "WO_EMPTY", "WO_ENABLE" or "WO_DISABLE" for each tab, as computed in
     * setCompletedWorkOrderTab.
     */
    var completeTabStatusForNormalWO = "WO_EMPTY"
    var completeTabStatusForEmergencyWO = "WO_EMPTY"

    /**
     * One shared placeholder row. addLoaderInList appends it, and removeLoadMoreLoader finds it
     * again through its showLoading flag.
     */
    private val loadingItem = WorkOrderItemData()

    companion object {
        // Both values are read back from arguments when the request and cache lookups are built:
        // "workorder_type" chooses the service category and "type_wo" chooses the assigned-to
        // mode.
        fun newInstance(type: Int, typeWO: Int): WorkOrderListFragment {
            val args = Bundle().apply {
                putInt("workorder_type", type)
                putInt("type_wo", typeWO)
            }
            val fragment = WorkOrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_order_list, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // userType and the chip adapter are set up before super.onViewCreated runs at the end of
        // this method.
        dataManager.userType?.toIntOrNull()?.let { userType = it }
        context?.let { BaseServerDataHelper(it).getAssignmentGroups(null, dataManager = dataManager) }

        initUi()

        // Observe response data..
        // WO List update.
        sharedWorkOrderViewModel.workOrderListUpdate.observe(viewLifecycleOwner) {
            // Any emission from the activity-scoped shared view model restarts loading, so other
            // screens can trigger a refresh of this list.
            onContentLoadStart()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * binding may be null here, so the layout's userType variable is set through a safe call.
     */
    private fun initUi() = with(binding) {
        if (isAdded) {
            // Assigned-to picker, only for user type 3..
            if (userType == 3) {
                assignedToFragment = AssignedToFragment.newInstance(1,
                    arguments?.getInt("type_wo"), true)
            }

            setSpaceItemDecoration()

            this?.userType = userType

            if (userType == 3) initWOFilterAdapter()
        }
    }

    private fun initWOFilterAdapter() {
        // Open starts selected, so the first request always has at least one status chip selected.
        filterList.add(FilterDateItem(resources.getString(R.string.common_open), "", true, "WO_OPEN"))

        // The Completed chip is added only when the flag is explicitly true; null counts as false.
        if (dataManager.isCompleteWorkOrderEnable != null && dataManager.isCompleteWorkOrderEnable!!) {
            filterList.add(FilterDateItem(resources.getString(R.string.common_completed), "", false, "WO_COMPLETED"))
        }
        filterList.add(FilterDateItem(resources.getString(R.string.common_closed), "", false, "WO_CLOSED"))

        filterAdapter = context?.let { context ->
            FilterDateAdapter(filterList, context, "WORK_ORDER") { position ->
                onItemClicked(position)
            }
        }
        val horizontalLayoutMgr = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.run {
            rvWOChipView.adapter = filterAdapter
            rvWOChipView.isNestedScrollingEnabled = false
            rvWOChipView.layoutManager = horizontalLayoutMgr
        }
    }

    private fun onItemClicked(position: Int) {
        // The position is checked against the chip list before toggling. If the toggle leaves
        // nothing selected, Open is reselected; for example, tapping Open when it is the only
        // selected chip leaves Open selected.
        if (position >= 0 && position <= filterList.size - 1) {
            filterList[position].isSelected = !filterList[position].isSelected
            if (filterList.none { it.isSelected }) {
                filterList.first().isSelected = true
            }
            filterAdapter?.notifyDataSetChanged()
            applyWOFilter()
        }
    }

    private fun applyWOFilter() {
        // Without a connection only an error is shown, and the current list stays as it is.
        if (checkConnection(context)) onContentLoadStart()
        else displayError(resources.getString(R.string.common_enable_internet))
    }

    private fun observeWorkOrderListResponse() {
        workOrderListViewModel.workOrderListEvent.observe(viewLifecycleOwner) {
            when(it) {
                is Result.Loading -> loadingItem.showLoading = true
                is Result.Success -> {
                    // The data is merged before the loader is removed. removeLoadMoreLoader drops
                    // every row with showLoading set and then ends the base class's loading state.
                    setWorkOrderList(it.data)
                    removeLoadMoreLoader()
                }
                is Result.Failure -> {
                    removeLoadMoreLoader()
                    // Uses the exception message when it has one, and otherwise the generic
                    // string. The result is null if the fragment is detached.
                    val errorMessage = it.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong)
                    displayError(errorMessage)
                }
                else -> {}
            }
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun initAdapter() {
        // The adapter holds the same workOrderList instance, so every mutation below must be
        // followed by a notify call.
        recyclerViewAdapter = context?.let {
            WorkOrderListAdapter(
                it,
                workOrderList,
                workOrderListViewModel.validateSettingPropertyData?.approveWorkorderEnable,
                dataManager.isSuperStaff,
                userType
            ) { item ->
                onItemClicked(item)
            }
        }

        // Work order list response
        observeWorkOrderListResponse()
    }

    override fun getListData(page: Int) {
        if (checkConnection(context)) {
            // The page passed in is ignored; paging uses numberOfPages, which setWorkOrderList
            // increments.
            workOrderListViewModel.getWorkOrderList(
                requestHelper = initInfoForRequestWithSearch(),
                filterList = filterList,
                isSearchFragmentShown = searchFragment.isWasShowed,
                numberOfPages = numberOfPages,
                userType = userType,
                workOrderType = arguments?.getInt("workorder_type"),
                itemWo = arguments?.getInt("type_wo"),
            )
        } else {
            // The offline path reads the local cache with the same chip list and arguments as the
            // online request. Items whose ID is already listed are skipped, so repeated calls do
            // not add duplicates.
            val list = workOrderListViewModel.getListFromLocalCache(filterList, arguments?.getInt("workorder_type"), arguments?.getInt("type_wo"))
            // When data is loading from the server and cache both, prevents duplication.
            if (!isServerDataLoaded) {
                list?.forEach { item ->
                    val isItemDuplicate = workOrderList.any { duplicate -> duplicate.id == item.id }

                    if (!isItemDuplicate) {
                        workOrderList.add(item)
                        recyclerViewAdapter?.notifyItemInserted(workOrderList.size - 1)
                    }
                }
            }
        }
    }

    private fun setWorkOrderList(workOrderListResponse: WorkOrderListResponse?) {
        if (workOrderListResponse != null) {
            workOrderListResponse.workOrderListResponseData?.workOrderItemDataList?.let {
                // Page 1 replaces the whole list, while later pages append to it.
                if (numberOfPages == 1) clearList()
                isServerDataLoaded = true

                for (listItem in it) {
                    // Only items with a message key get their text rebuilt. Other items keep the
                    // message the server sent.
                    if (!listItem.messageKey.isNullOrEmpty()) {
                        listItem.message = getListItemMessage(listItem.messageKey, listItem.message, listItem.messageDynamicChars, listItem.messageDynamicTranslationList)
                    }
                }

                workOrderList.addAll(it)

                // Remove duplication items..
                val distinctList = workOrderList.distinctBy { item -> item.id }
                workOrderList.clear()
                workOrderList.addAll(distinctList)

                recyclerViewAdapter?.notifyDataSetChanged()
                // The page counter advances only after a page that carried an item list. A null
                // response or null list leaves it unchanged and only updates the no-results label.
                numberOfPages++
            }
        }
        binding?.tvNoResults?.setVisible(workOrderList.isEmpty())
    }

    private fun removeLoadMoreLoader() {
        workOrderList.removeAll { it.showLoading }
        // Notifies only when rows remain. The no-results label is already handled by
        // setWorkOrderList.
        if (workOrderList.isNotEmpty()) recyclerViewAdapter?.notifyDataSetChanged()
        onContentLoadEnd()
    }

    private fun initInfoForRequestWithSearch(): RequestHelper {
        // Keys are percent-encoded brackets, so "filters%5Bassigned_to%5D" is sent as
        // filters[assigned_to]. Each page asks for 10 items.
        val requestHelper = RequestHelper("/api/workorders?")
        requestHelper.setParam("page", numberOfPages)
        requestHelper.setParam("per_page", 10)

        // Service category id for the requested work order type..
        when(arguments?.getInt("workorder_type")) {
            // Maps workorder_type 1 or 2 to a fixed services_category_id filter. Any other value
            // adds no category filter.
            1 -> "5629c4a03949c780667d5c5d"
            2 -> "5629c4763949c780667d5c5c"
            else -> null
        }?.let { requestHelper.setParam("filters%5Bservices_category_id%5D", it) }

        // Other user types are limited to the property stored in dataManager, and no search
        // criteria are applied for them.
        if (userType == 3) {
            // Show/filter orders on the basis of "assigned to" user.
            when {
                arguments?.getInt("type_wo") == 2 -> {
                    requestHelper.setParam("filters%5Bassigned_to%5D", "unassigned_wo")   // Unassigned..
                }

                dataManager.isSuperStaff == false && workOrderListViewModel.getFeatureBySlugFromDB("wom") == null -> {
                    requestHelper.setParam("filters%5Bassigned_to%5D", dataManager.userId.toString())
                }

                arguments?.getInt("type_wo") == 1 -> {
                    requestHelper.setParam("filters%5Bassigned_to%5D", dataManager.userId.toString())
                }
            }

            // Search filters apply only after the search dialog has been shown at least once.
            if (searchFragment.isWasShowed) {
                // Filter orders according to the selected property IDs..
                for (property in searchFragment.associatedProperties.filter { it.isSelected }) {
                    property.propertyId?.let { requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", it) }
                }

                // Filter orders according to the selected Unit ID..
                if (searchFragment.unitId.isNotEmpty()) {
                    requestHelper.setParam("filters%5Bunits_id%5D", searchFragment.unitId)
                }

                // Filter orders according to the entered service number..
                if (searchFragment.serviceId.isNotEmpty()) {
                    requestHelper.setParam("filters%5Bservice_number%5D", searchFragment.serviceId)
                }

                // Filter orders according to the entered Yardi work order ID..
                if (searchFragment.yardiWorkOrderId.isNotEmpty()) {
                    requestHelper.setParam("filters%5Byardi.id%5D", searchFragment.yardiWorkOrderId)
                }

                // Filter orders according to start and end date..
                if (searchFragment.startDate.isNotEmpty()) {
                    requestHelper.setParam("filters%5Bstartdate%5D", searchFragment.startDate)
                }
                if (searchFragment.endDate.isNotEmpty()) {
                    requestHelper.setParam("filters%5Benddate%5D", searchFragment.endDate)
                }

                // Filter orders according to approving/closed status..
                for (filterItem in filterList) {
                    if (filterItem.isSelected) {
                        when(filterItem.filterType) {
                            "WO_OPEN" -> {
                                for (status in searchFragment.approvalStatusFilter) {
                                    requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", status)
                                }
                                // If both approval statuses 1 and 2 are selected, status 0 is requested too
                                if (searchFragment.approvalStatusFilter.any { it == 1 } && searchFragment.approvalStatusFilter.any { it == 2 }) {
                                    requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 0)
                                }
                            }

                            "WO_CLOSED" -> {
                                requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 3)
                            }

                            "WO_COMPLETED" -> {
                                requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 4)
                            }
                        }
                    }
                }

                // Filter orders according to the created by staff user..
                for (staff in createdByFragment.staffList.filter { it.isSelected }) {
                    requestHelper.setParam("filters%5Busers_id%5D%5B%5D", staff.id)
                }

                // Filter orders according to the assigned staff user..
                assignedToFragment?.getSelectedStaffOrGroupList()?.let { selectedStaffOrGroupList ->
                    val selectedStaff = selectedStaffOrGroupList.firstOrNull {
                        it.isSelected
                    } ?: return requestHelper

                    val key = when {
                        selectedStaff.isStaff -> "filters%5Bassigned_to%5D"
                        else -> "filters%5Bassigned_to_group%5D"
                    }
                    requestHelper.setParam(key, selectedStaff.id)
                }
            }
        } else {
            requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", dataManager.propertyId)
        }

        return requestHelper
    }

    /**
     * The placeholder is appended only if the last row is not already a loader, so consecutive
     * scroll triggers add one loader at most.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            workOrderList.add(loadingItem)
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        // Reads only the last row, where addLoaderInList puts the placeholder.
        return workOrderList[workOrderList.size - 1].showLoading
    }

    override fun getDataListSize(): Int {
        return workOrderList.size
    }

    private fun onItemClicked(item: WorkOrderItemData) {
        try {
            // Uses the first notifyIdDetail entry as the resident ID. A null or empty list gives
            // null. Any exception while opening the screen becomes a toast instead of a crash.
            val residentId = item.notifyIdDetail?.takeIf { it.isNotEmpty() }?.first()
            openWorkDetailFragment(item.id, item.propertyId, residentId)
        } catch (ex: Exception) {
            val errorMessage = resources.getString(R.string.common_error_opening_screen)
            toast(errorMessage)
        }
    }

    fun openWorkDetailFragment(serviceId: String?, propertyId: String?, residentId: String?) {
        val args = Bundle()
        args.putString("service_id", serviceId)
        args.putString("property_id", propertyId)
        args.putString("resident_id", residentId)
        args.putBoolean("isDefaultToolbarVisible", false)
        args.putBoolean("isVisibleBottomTabs", false)
        // Detail screens open with the default toolbar and bottom tabs hidden, and are added to
        // the back stack of the currently active menu.
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            WorkOrderDetailFragment.newInstance(args)
        )
    }

    private fun clearList() {
        // The base pagination is reset together with the list, so the next getListData starts
        // again from the reset page.
        resetPagination()
        workOrderList.clear()
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    private val searchFragmentListener = object : SearchCriteriaFragment.SearchFragmentListener {
        // A new search clears the old results, recomputes whether the Completed chip applies, and
        // shows the shimmer before fetching.
        override fun onClickSearch() {
            clearList()
            setCompletedWorkOrderTab()
            showShimmerEffect()
            getListData(numberOfPages)
        }

        override fun onViewCreated() {

        }

        override fun onClickCreatedBy() {
            // A new listener bound to this fragment is set before each show, so the picker's
            // callbacks reach this instance.
            createdByFragment.setListener(WorkOrderListFragmentSearchFragmentListenerOnClickCreatedByClosure1x1(this@WorkOrderListFragment))
            createdByFragment.show(childFragmentManager, "search_criteria_search")
        }

        override fun onClickAssignedTo() {
            assignedToFragment?.setListener(WorkOrderListFragmentSearchFragmentListenerOnClickAssignedToClosure1x1(this@WorkOrderListFragment))
            // Shows the assigned-to picker only when it exists, is not already added and has no
            // visible dialog, which prevents showing it twice from repeated taps.
            if (assignedToFragment != null && assignedToFragment?.isAdded == false && (assignedToFragment?.dialog == null || assignedToFragment?.dialog?.isShowing == false)) {
                assignedToFragment?.show(childFragmentManager, "AssignedToFragment")
            }
        }

        override fun onClearAll() {
            // Clear All and Reset do the same thing: they empty both pickers and the search
            // fragment's checkbox lists.
            createdByFragment.clearList()
            assignedToFragment?.clearList()
            searchFragment.resetCheckBoxList()
        }

        override fun oClicknReset() {
            createdByFragment.clearList()
            assignedToFragment?.clearList()
            searchFragment.resetCheckBoxList()
        }

        // For assigned to property and group list..
        override fun onPropertySelected(selectedPropertyIds: ArrayList<String>) {
            super.onPropertySelected(selectedPropertyIds)
            // Passes the chosen property IDs to the assigned-to picker so that its staff and group
            // list matches the selected properties.
            assignedToFragment?.setAssignedToPropertyId(selectedPropertyIds)
        }
    }

    fun showSearchCriteriaDialog(workOrderFragment: WorkOrderFragment, currentTabName: String) {
        // Runs only when the dialog is not already added or showing. The tab name stored here
        // later decides which completed-tab status is updated.
        if (!searchFragment.isAdded && (searchFragment.dialog == null || searchFragment.dialog?.isShowing == false)) {
            this.currentTabName = currentTabName
            this.workOrderFragment = workOrderFragment
            searchFragment.setListener(searchFragmentListener)
            var openWo: String? = null
            // The dialog is told "OPEN" when the first chip, Open, is selected, and "CLOSE"
            // otherwise.
            if (filterList.first().isSelected) openWo = "OPEN"
            searchFragment.isOpenWO(openWo ?: "CLOSE")
            searchFragment.show(childFragmentManager, "search_criteria_search")
        }
    }

    private fun setCompletedWorkOrderTab() {
        // Only super staff get per-property control of the Completed chip. Other users keep the
        // chip set up in initWOFilterAdapter.
        if (dataManager.isSuperStaff == true) {
            var isAnyPropertyHaveCompleteWOEnabled = false
            val selectedProperties = searchFragment.associatedProperties.filter { it.isSelected }
            // The flag becomes true if any selected property enables completed work orders;
            // return@forEach only moves on to the next item. No selected properties gives
            // WO_EMPTY, a match gives WO_ENABLE, and otherwise the result is WO_DISABLE.
            selectedProperties.forEach { item ->
                val enabledProperty = item.property?.isCompleteWorkOrderEnabled ?: false
                if (enabledProperty) {
                    isAnyPropertyHaveCompleteWOEnabled = true
                    return@forEach
                }
            }
            // The tab name is matched against localized strings, so only the normal and emergency
            // tabs store and apply a status.
            if (currentTabName == resources.getString(R.string.common_normal)) {
                completeTabStatusForNormalWO = if (selectedProperties.isEmpty()) "WO_EMPTY"
                else if (isAnyPropertyHaveCompleteWOEnabled) "WO_ENABLE" else "WO_DISABLE"

                setCompletedWOTab(completeTabStatusForNormalWO)

            } else if (currentTabName == resources.getString(R.string.common_emergency)) {
                completeTabStatusForEmergencyWO = if (selectedProperties.isEmpty()) "WO_EMPTY"
                else if (isAnyPropertyHaveCompleteWOEnabled) "WO_ENABLE" else "WO_DISABLE"

                setCompletedWOTab(completeTabStatusForEmergencyWO)
            }
        }
    }

    private fun setCompletedWOTab(woTabExistStatus: String) {
        val previousChipCount = filterList.size
        // WO_EMPTY falls back to the global dataManager flag. The size checks make each add or
        // remove happen at most once; for example, WO_DISABLE with three chips removes Completed
        // at index 1.
        if (woTabExistStatus == "WO_EMPTY") {
            if (dataManager.isCompleteWorkOrderEnable == false && filterList.size == 3) {
                filterList.removeAt(1)
            } else if (dataManager.isCompleteWorkOrderEnable == true && filterList.size == 2) {
                filterList.add(1, FilterDateItem(resources.getString(R.string.common_completed), "", false, "WO_COMPLETED"))
            }
        } else if (woTabExistStatus == "WO_DISABLE" && filterList.size == 3) {
            filterList.removeAt(1)
        } else if (woTabExistStatus == "WO_ENABLE" && filterList.size == 2) {
            filterList.add(1, FilterDateItem(resources.getString(R.string.common_completed), "", false, "WO_COMPLETED"))
        }
        // When the number of chips changes, the selection resets to Open only, so no stale
        // selection points at a shifted index.
        if (filterList.size != previousChipCount) resetWOChipFilter(0)
        filterAdapter?.notifyDataSetChanged()
    }

    private fun resetWOChipFilter(position: Int) {
        filterList.forEach { item -> item.isSelected = false }
        if (position >= 0 && position <= filterList.size - 1) {
            filterList[position].isSelected = true
        }
    }

    private fun getListItemMessage(
        messageKey: String?,
        message: String?,
        messageDynamicChars: RealmList<String>?,
        translationList : RealmList<DynamicTranslation>?
    ): String? {
        // Called before the placeholders are checked and read below.
        Utils.fetchUpdatedDynamicChars(messageDynamicChars, translationList)

        // The key is compared in lowercase using the app locale. Unknown keys keep the server's
        // message.
        val notificationMessage = when(messageKey?.lowercase(LocaleHelper.appLocale)) {
            "workorder_normal_created_message" -> {
                // The localized template is used only when the required number of dynamic values
                // exists, one here and two for the "created for" message. Otherwise the server's
                // text is kept.
                if (!BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) message
                else context?.resources?.getString(R.string.workorder_normal_created_message, messageDynamicChars?.get(0))
            }
            "workorder_closed_service_help_message" -> {
                context?.resources?.getString(R.string.workorder_closed_service_help_message)
            }
            "workorder_reopened_message" -> {
                context?.resources?.getString(R.string.workorder_reopened_message)
            }
            "workorder_completed_message" -> {
                context?.resources?.getString(R.string.workorder_completed_message)
            }
            "workorder_accepted_message" -> {
                context?.resources?.getString(R.string.workorder_accepted_message)
            }
            "workorder_closed_message" -> {
                context?.resources?.getString(R.string.workorder_closed_message)
            }
            "workorder_payment_updated_message" -> {
                context?.resources?.getString(R.string.workorder_payment_updated_message)
            }
            "workorder_normal_created_for_message" -> {
                if (!BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) message
                else {
                    context?.resources?.getString(R.string.workorder_normal_created_for_message,
                        messageDynamicChars?.get(0), messageDynamicChars?.get(1))
                }
            }
            else -> message
        }

        return notificationMessage
    }
}

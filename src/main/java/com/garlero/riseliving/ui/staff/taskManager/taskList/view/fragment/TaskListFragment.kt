/*
 * Shows a paged, filterable list of staff tasks, first from a local cache and then from the
 * server. Once assignment groups load or fail, initUi wires up the filter dialogs, registers
 * LiveData observers and asks TaskListViewModel for cached tasks. The filter dialogs are either
 * borrowed from a parent TasksFragment or created here. Server pages arrive through taskListEvent
 * and replace the contents of taskList in place, and from then on later cache emissions are
 * ignored. Each request turns the choices in the search, created-by and assigned-to dialogs into
 * query parameters, and close or update events from SharedTaskViewModel trigger onRefresh.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTaskListBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.ui.staff.searchFilter.Staff
import com.garlero.riseliving.ui.staff.taskManager.SearchCriteriaTasksFragment
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.adapter.TaskListAdapter
import com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.setVisible

class TaskListFragment : BaseFragmentWithScrollRecyclerView() {
    /**
     * Nullable because the layout exists only after onCreateView; every later use goes through a
     * safe call.
     */
    private var binding: FragmentTaskListBinding? = null
    /**
     * Set once a server page has been applied in setTaskList; after that, emissions from the local
     * cache observer are skipped so they cannot overwrite server results.
     */
    private var isServerDataLoaded: Boolean = false

    private var listener: Listener? = null
    /**
     * Taken from the server's listCount when present, or from the cache size when the cache is
     * non-empty; otherwise it keeps its previous value.
     */
    var totalItemCount = 0
    var isOpenTask: Boolean = true
    var searchFragment: SearchCriteriaTasksFragment? = null
    var createdByFragment: CreatedByFragment? = null
    var assignedToFragment: AssignedToFragment? = null
    /**
     * The same instance is handed to TaskListAdapter and to getTaskList, so it is always changed
     * in place with clear and addAll, never reassigned.
     */
    private var taskList: ArrayList<ResultTasks> = ArrayList()
    private var parentTaskFragment: Fragment? = null
    /**
     * Single sentinel row appended by addLoaderInList; its showLoading flag is set on
     * Result.Loading and read back from the list tail by isLoadMoreInProgress.
     */
    private val loadingItem: ResultTasks = ResultTasks()
    private val taskListViewModel by viewModels<TaskListViewModel>()
    /**
     * Activity-scoped, so it outlives this fragment; it carries the tapped task, the
     * offline-operation state and the events that trigger onRefresh.
     */
    private val sharedTaskViewModel: SharedTaskViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_task_list,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // UI setup waits for assignment groups, and both callbacks run initUi, so the list still
        // appears when the group request fails; nothing happens when context is null.
        context?.let { context ->
            BaseServerDataHelper(context).getAssignmentGroups(
                propertyId = null, listener = object :
                    BaseServerDataHelper.AssignmentGroupsListener {
                    override fun onAssignmentGroupsLoaded() {
                        initUi()
                    }

                    override fun onAssignmentGroupsFailed() {
                        initUi()
                    }
                }, dataManager = dataManager
            )
        }
    }

    private fun initUi() {
        // The callback can arrive after the fragment has been detached or its view destroyed.
        // isAdded and the view check guard the child fragment manager and viewLifecycleOwner use below.
        if (isAdded && view != null) {
            // Kept in a field because searchFragmentListener.onClickSearch later uses it to decide
            // where the search runs.
            parentTaskFragment = getParentFragment()

            // With a TasksFragment parent the three filter dialogs are shared with it; with no
            // parent the safe cast yields null and the fields keep their current values. Any other
            // parent gets dialogs created here.
            if (parentFragment == null || parentTaskFragment is TasksFragment) {
                (parentTaskFragment as? TasksFragment)?.let { fragment ->
                    searchFragment = fragment.searchFragment
                    assignedToFragment = fragment.assignedToFragment
                    createdByFragment = fragment.createdByFragment
                }
            } else {
                assignedToFragment = AssignedToFragment.newInstance(1, 2,  arguments?.getInt("priority") == 3)
                // The flag is true only when arguments exist and isMyTasks is false or absent.
                searchFragment =  SearchCriteriaTasksFragment.newInstance(arguments != null && !requireArguments().getBoolean("isMyTasks", false))
                createdByFragment =  CreatedByFragment()
            }

            setSpaceItemDecoration()
            setTaskListOfflineHelper()

            // If data is for staff automatically set this staff as selected in `assigned to` dropdown field
            val isMyTasks: Boolean? = arguments?.getBoolean("isMyTasks", false)
            // register observers
            observeTaskListLiveData()

            // Cached rows fill the list until the first server page arrives and sets
            // isServerDataLoaded.
            getTaskListFromLocalCache(isMyTasks)

            // Preselects the current user in the assigned-to list by matching dataManager.userId;
            // when no entry matches, the list is left untouched.
            if (isMyTasks == true) {
                val staff: Staff? = assignedToFragment?.selectedStaffOrGroupList?.firstOrNull {
                    it.id == dataManager.userId
                }
                staff?.isSelected = true
            }

            // Both events reload through onRefresh and are bound to viewLifecycleOwner, so they
            // stop with the view.
            sharedTaskViewModel.taskItemCloseEvent.observe(viewLifecycleOwner) {
                onRefresh()
            }

            sharedTaskViewModel.updateTasksDetailEvent.observe(viewLifecycleOwner) {
                onRefresh()
            }
        }
    }

    /**
     * Receives the search dialog's callbacks; it is attached in showSearchCriteriaDialog.
     */
    private val searchFragmentListener: SearchCriteriaFragment.SearchFragmentListener = object :
        SearchCriteriaFragment.SearchFragmentListener {
        override fun onResidenSelected() {
            super.onResidenSelected()
        }

        override fun onUnitSelected() {
            super.onUnitSelected()
        }

        override fun onClickSearch() {
            // A TasksFragment parent runs the search itself; with no parent the safe cast yields
            // null and no search runs; any other parent searches here.
            if (parentTaskFragment == null || parentTaskFragment is TasksFragment) {
                (parentTaskFragment as? TasksFragment)?.onSearchClicked()
            } else {
                onSearchClicked()
            }
        }

        override fun onPropertySelected(selectedPropertyIds: ArrayList<String>) {
            super.onPropertySelected(selectedPropertyIds)
            // Narrows the assigned-to choices to the selected properties.
            assignedToFragment?.setAssignedToPropertyId(selectedPropertyIds)
        }

        // Reset and clear-all perform the same three steps.
        override fun oClicknReset() {
            createdByFragment?.clearList()
            assignedToFragment?.clearList()
            searchFragment?.resetCheckBoxList()
        }

        override fun onClearAll() {
            createdByFragment?.clearList()
            assignedToFragment?.clearList()
            searchFragment?.resetCheckBoxList()
        }

        override fun onClickCreatedBy() {
            // Shows under the "search_criteria_search" tag, the same tag showSearchCriteriaDialog
            // uses for the search dialog.
            createdByFragment?.setListener(TaskListFragmentSearchFragmentListenerOnClickCreatedByClosure1x1(this@TaskListFragment))
            createdByFragment?.show(childFragmentManager, "search_criteria_search")

        }

        override fun onClickAssignedTo() {
            assignedToFragment?.setListener(TaskListFragmentSearchFragmentListenerOnClickAssignedToClosure1x1(this@TaskListFragment))
            // Avoids a double show: skipped when the fragment is already added or its dialog is on
            // screen.
            if (assignedToFragment != null && !assignedToFragment!!.isAdded) {
                if (assignedToFragment!!.dialog != null && assignedToFragment!!.dialog!!.isShowing) {
                    return
                }
                assignedToFragment!!.show(childFragmentManager, "AssignedToFragment")
            }
        }

        override fun onViewCreated() {

        }
    }

    /**
     * Stores the tapped task in the activity-scoped view model, then pushes TaskDetailFragment
     * onto the active menu's back stack; myTasks is sent as 1 or 0, not as a Boolean.
     */
    private fun onItemClicked(item: ResultTasks) {
        sharedTaskViewModel.setTaskItem(item)
        val bundle = Bundle()
        bundle.putString("service_id", item.id)
        bundle.putString("property_id", item.propertyId)
        bundle.putInt("myTasks", if (arguments?.getBoolean("isMyTasks", false) == true) 1 else 0)
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            TaskDetailFragment.newInstance(bundle = bundle)
        )
    }

    /**
     * Removes the rows matched by TaskListFragmentRemoveLoadMoreLoaderClosure, then always ends
     * the base loading state; the adapter is notified only when rows remain.
     */
    private fun removeLoadMoreLoader() {
        taskList.removeAll(TaskListFragmentRemoveLoadMoreLoaderClosure)
        // notify data changes
        if (taskList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }

        onContentLoadEnd()
    }

    /**
     * Without a connection neither the observer nor the load start happens. With no pending
     * offline operations loading starts now; otherwise it starts when
     * offlineOperationFinishedEvent reports true.
     */
    private fun setTaskListOfflineHelper() {
        if (checkConnection(view?.context)) {
            observeOfflineOperation()
            if (sharedTaskViewModel.operationsCount == 0) {
                super.onContentLoadStart()
            }
        }
    }

    private fun observeOfflineOperation() {
        sharedTaskViewModel.offlineOperationFinishedEvent.observe(viewLifecycleOwner) { isFinished ->
            if (isFinished) {
                super.onContentLoadStart()
            }
        }
    }

    private fun observeTaskListLiveData() {
        // The hasActiveObservers check keeps initUi from adding a second observer, so each result
        // is handled once.
        if (!taskListViewModel.taskListEvent.hasActiveObservers()) {
            taskListViewModel.taskListEvent.observe(
                viewLifecycleOwner,
            ) { result ->
                when (result) {
                    is Result.Loading -> {
                        // Marks the sentinel as a loader so isLoadMoreInProgress sees it once it
                        // is appended.
                        loadingItem.showLoading = true
                    }

                    is Result.Success<*> -> {
                        val response = result.data as TaskListResponse
                        // Success and failure both drop the loader through removeLoadMoreLoader;
                        // failure falls back to a generic string when the exception has no
                        // message.
                        setTaskList(result.data as TaskListResponse)

                        removeLoadMoreLoader()
                    }

                    is Result.Failure -> {
                        removeLoadMoreLoader()
                        displayError(result.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                    }
                }
            }
        }
    }

    /**
     * For example, with priority 2 and isMyTask true the view model receives isMyTask = true and
     * priority = 2; a null isMyTask counts as false and missing arguments as priority 0.
     */
    fun getTaskListFromLocalCache(isMyTask: Boolean?) {
         taskListViewModel.getTaskListFromLocal(
             isMyTask = isMyTask == true,
             priority = arguments?.getInt("priority") ?: 0
         ).observe(viewLifecycleOwner) { tasksList ->
             // local cache is ignored once server data has been loaded
             if (!isServerDataLoaded) {
                 taskList.clear()
                 taskList.addAll(tasksList.orEmpty())
                 recyclerViewAdapter?.notifyDataSetChanged()

                 // notify data loading completed
                 if ((tasksList?.size ?: 0) > 0) {
                     totalItemCount = tasksList!!.size
                     listener?.onLoadListFinish()
                 }

                 // show/hide no results text
                 binding?.tvNoResults?.setVisible(taskList.isEmpty())
             }
         }
     }

    private fun setTaskList(response: TaskListResponse) {
         // version is the let block's last value, the pre-increment numberOfPages, so it is null
         // only when the response has no results list; then taskList is left as it was and an
         // error is shown.
         var version: Int? = response.taskListResponseData?.results?.let { results ->
             taskList.clear()
             taskList.addAll(results)
             recyclerViewAdapter?.notifyDataSetChanged()
             isServerDataLoaded = true
             // When listCount is null the previous count is kept.
             totalItemCount = response.taskListResponseData?.listCount ?: totalItemCount

             // notify data loading finished
             listener?.onLoadListFinish()

             // increase page index
             numberOfPages++
         }

         if (version == null) {
             displayError(resources.getString(R.string.common_unexpected_error))
         }

         // show/hide no results text
         binding?.tvNoResults?.setVisible(taskList.isEmpty())
     }

    /**
     * Builds the query for page numberOfPages. Keys are percent-encoded, e.g.
     * filters%5Bpriority%5D%5B%5D is filters[priority][]. Search filters are added only after the
     * search dialog has been shown (isWasShowed).
     */
    private fun initInfoForRequestWithSearch(): RequestHelper {
        val request = RequestHelper("/api/tasks?")
        request.setParam("page", numberOfPages.toString())
        val priority = arguments?.getInt("priority") ?: 0
        request.setParam("filters%5Bpriority%5D%5B%5D", priority.toString())
        searchFragment?.takeIf { it.isWasShowed }?.let {
            // Checkbox positions 0, 1 and 2 map to task_status values 1, 2 and 3, and several can
            // be set at once; checkBoxList needs at least three entries.
            if (it.checkBoxList[0].isChecked) {
                request.setParam("filters%5Btask_status%5D%5B%5D", "1")
            }

            if (it.checkBoxList[1].isChecked) {
                request.setParam("filters%5Btask_status%5D%5B%5D", "2")
            }

            if (it.checkBoxList[2].isChecked) {
                request.setParam("filters%5Btask_status%5D%5B%5D", "3")
            }

            if (it.unitId.isNotEmpty()) {
                request.setParam("filters%5Bunits_id%5D%5B%5D", it.unitId)
            }

            if (it.startDate.isNotEmpty()) {
                request.setParam("filters%5Bstartdate%5D", it.startDate)
            }

            if (it.endDate.isNotEmpty()) {
                request.setParam("filters%5Benddate%5D", it.endDate)
            }

            if (it.serviceId.isNotEmpty()) {
                // The service id is uppercased with the app locale before it is sent.
                request.setParam("filters%5Btask_id%5D%5B%5D", it.serviceId.uppercase(LocaleHelper.appLocale))
            }


            // The inner it is each property, shadowing the search fragment; only selected
            // properties with a non-null id are sent.
            for (property in it.associatedProperties.filter { it.isSelected }) {
                property.propertyId?.let { id ->
                    request.setParam("filters%5Bproperty_id%5D%5B%5D", id)
                }
            }

            // Selected created-by staff are sent under the assigned_by key.
            createdByFragment?.staffList?.filter { it.isSelected }?.forEach { createdBy ->
                request.setParam("filters%5Bassigned_by%5D%5B%5D", createdBy.id)
            }

            // Only the first selected assigned-to entry is used; the early return when none is
            // selected gives the same request as falling through, and isStaff picks the staff or
            // the group key.
            assignedToFragment?.selectedStaffOrGroupList?.firstOrNull { it.isSelected } ?: return request

            assignedToFragment?.selectedStaffOrGroupList?.firstOrNull { it.isSelected }?.let { staff ->
                val param = if (staff.isStaff) "filters%5Bassigned_to%5D%5B%5D" else "filters%5Bassigned_to_group%5D%5B%5D"
                request.setParam(param, staff.id)
            }
        }
        return request
    }

    /**
     * The listener's onLoadListFinish runs after a non-empty cache emission and after each server
     * page that has results.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * searchFragmentListener is attached only when the dialog is about to be shown.
     */
    fun showSearchCriteriaDialog(){
        searchFragment?.let{searchFragment ->
            if (!searchFragment.isAdded) {
                // The listener is attached and the dialog shown only when it is not added and not
                // showing.
                if (searchFragment.dialog ==null ||searchFragment.dialog?.isShowing==false) {
                    searchFragment.setListener(searchFragmentListener)
                    searchFragment.show(childFragmentManager, "search_criteria_search")
                }
            }
        }
    }

    /**
     * clearList resets pagination first, so this fetch uses the reset page number.
     */
    fun onSearchClicked() {
        clearList()
        getListData(numberOfPages)
    }

    interface Listener {
        fun onLoadListFinish()

    }

    companion object {
        /**
         * This fragment reads priority (default 0) and isMyTasks (default false) back from these
         * arguments.
         */
        fun newInstance(priority: Int, isMyTasks: Boolean, type: Int) =
            TaskListFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt("priority", priority)
                        putBoolean("isMyTasks", isMyTasks)
                        putInt("type_wo", type)
                    }
            }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
         // Vertical and not reversed.
         return WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
     }

    override fun initAdapter() {
         recyclerViewAdapter = TaskListAdapter(requireContext(), dataManager, taskList) {item ->
             onItemClicked(item)
         }
     }

    /**
     * The page argument reaches the view model as numberOfPages, while the query's page parameter
     * comes from the numberOfPages field. Without access an error is shown; with access but no
     * connection nothing is requested.
     */
    override fun getListData(page: Int)  {
        if (isWorkOrderEnable()) {
            if (checkConnection(view?.context)) {
                val request = initInfoForRequestWithSearch()
                val wasShowed = searchFragment?.isWasShowed == true
                val priority = arguments?.getInt("priority") ?: 0
                val isMyTasks = arguments?.getBoolean("isMyTasks", false) == true

                // get list of tasks based on applied filters
                taskListViewModel.getTaskList(
                    requestHelper = request, isSearchFragmentShown = wasShowed, priority = priority,
                    isMyTask = isMyTasks, numberOfPages = page, taskList = taskList
                )
            }
        } else {
            displayError(resources.getString(R.string.common_no_service_access_permission))

        }
    }

    /**
     * isLoadMoreInProgress reads the last element, so the list must not be empty when this runs.
     */
    override fun addLoaderInList() {
        // add loader in recycler view items
        if (!isLoadMoreInProgress()) {
            taskList.add(loadingItem)
        }
    }

    /**
     * Reads the last element's showLoading; an empty list has no last element here, so callers
     * need at least one row.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return taskList[taskList.size - 1].showLoading
    }

    override fun getDataListSize(): Int {
        return taskList.size
    }

    /**
     * Resets the base pagination and empties the list in place, so the adapter keeps the same
     * instance.
     */
    private fun clearList() {
        resetPagination()
        taskList.clear()
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * True when any of the four service categories grants access; getListData checks this before
     * every request.
     */
    private fun isWorkOrderEnable(): Boolean {
        return isServiceCategoryAccess("wom", false) ||
                isServiceCategoryAccess("ewo", false) ||
                isServiceCategoryAccess("pmwo", false) ||
                isServiceCategoryAccess("nwo", false)
    }
}

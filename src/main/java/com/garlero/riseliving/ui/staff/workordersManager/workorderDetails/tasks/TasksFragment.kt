/*
 * Shows a work order's tasks in a paged list, lets a user of type 3 open or add tasks, and updates
 * the list when a task changes on another screen. The parent WorkOrderDetailFragment is asked for
 * each page through getListData and sends the results back through setTasks. setTasks drops the
 * loading row, merges tasks by id, stamps each task with the work order flags and advances the
 * page counter. Clicking a task records its position and stores the task in the activity-scoped
 * SharedTaskViewModel. When updateTasksDetailEvent fires, the model's taskItem replaces the row at
 * that position or is inserted at the top.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.tasks.ServiceIdTasks
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.workOrderDetails.view.WorkOrderDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.taskManager.addTask.view.AddEditTaskFragment
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.adapter.TaskAdapter
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class TasksFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Backing list handed to TaskAdapter; changes here are followed by notifyDataSetChanged so the
     * view matches.
     */
    val tasks: ArrayList<ResultTasks> = arrayListOf()
    /**
     * Placeholder row that addLoaderInList appends while a page loads; removeLoadMoreLoader drops
     * every row whose showLoading is set.
     */
    val loadingItem = ResultTasks()
    /**
     * Adapter index of the last clicked task, which the update observer uses to replace that row.
     */
    private var position: Int = 0
    /**
     * Only the value 3 enables row clicks and can show the add button.
     */
    private var userType: Int = 3
    /**
     * Flags from the last setTasks call, copied into each task's workOrder as permissionToEnter,
     * havePet and estimateNeeded.
     */
    private var workOrderData: Triple<Boolean?, Boolean?, Boolean?>? = null

    companion object {
        /**
         * "myTasks" is not stored here, so onItemClicked passes 0 for it unless another caller
         * adds it.
         */
        fun newInstance(serviceId: String, propertyId: String, userType: Int): TasksFragment {
            val mTasksFragment = TasksFragment()
            val args = Bundle()
            args.putString("service_id", serviceId)
            args.putString("property_id", propertyId)
            args.putInt("user_type_id", userType)
            mTasksFragment.arguments = args
            return mTasksFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_tasks, container, false)
    }

    private val sharedTaskViewModel: SharedTaskViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so the default 3 survives only when arguments
        // is null.
        userType = arguments?.getInt("user_type_id") ?: userType
        super.onViewCreated(view, savedInstanceState)
        // Opens AddEditTaskFragment in create mode (isEdit false) for this fragment's service and
        // property ids.
        requireView().findViewById<Button>(R.id.btnAdd).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("service_id", arguments?.getString("service_id"))
            bundle.putString("property_id", arguments?.getString("property_id"))
            bundle.putBoolean("isEdit", false)
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putString("title", resources.getString(R.string.workorder_add_task))
            bundle.putBoolean("isDefaultToolbarVisible", true)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                AddEditTaskFragment.newInstance(bundle)
            )
        }

        // Replace the edited task at the clicked position, otherwise insert the new task at the top
        sharedTaskViewModel.updateTasksDetailEvent.observe(viewLifecycleOwner) { taskId ->
            val task = tasks.singleOrNull { resultTasks ->
                resultTasks.id == taskId
            }

            // True only when the event's id is already in the list and taskItem is non-null. For
            // example, with ids [A, B, C] and B clicked at position 1, an event for B removes
            // index 1 and inserts taskItem there, giving [A, B', C].
            val isUpdated = if (task != null) {
                tasks.removeAt(position)
                sharedTaskViewModel.taskItem?.let { resultTasks ->
                    tasks.add(position, resultTasks)
                    true
                } ?: run {
                    false
                }
            } else {
                false
            }

            // A new task gets the same work order flags that setTasks applies, then goes to index
            // 0 so it shows first.
            if (isUpdated.not()) {
                sharedTaskViewModel.taskItem?.let {
                    val serviceIdData = ServiceIdTasks()
                    serviceIdData.permissionToEnter = this.workOrderData?.first
                    serviceIdData.havePet = this.workOrderData?.second
                    serviceIdData.estimateNeeded = this.workOrderData?.third
                    it.workOrder = serviceIdData
                    tasks.add(0, it)
                }

            }

            // The empty-state text is visible only while no rows remain.
            requireView().findViewById<View>(R.id.tvInfo).setVisible(tasks.isEmpty())
            recyclerViewAdapter?.notifyDataSetChanged()
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun initAdapter() {
        var itemClickListener: ((ResultTasks, Int) -> Unit)? = null
        // Other user types get a null listener, so rows cannot be clicked.
        if (userType == 3) {
            itemClickListener = { data: ResultTasks, position: Int ->
                onItemClicked(data, position)
            }
        }
        recyclerViewAdapter = context?.let { TaskAdapter(it, tasks, itemClickListener) }
    }

    override fun getListData(page: Int) {
        // Pages are requested only when the parent is WorkOrderDetailFragment; under any other
        // parent nothing is loaded.
        when (val parentFragment = parentFragment) {
            is WorkOrderDetailFragment -> parentFragment.getTaskDetails(page)
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        // Looks only at the last row, where addLoaderInList places the placeholder.
        return tasks[tasks.size - 1].showLoading
    }

    override fun getDataListSize(): Int {
        return tasks.size
    }

    /**
     * A null taskList reapplies the current rows: they are copied, the list and pagination are
     * cleared, and the copy is merged back in with the new flags.
     */
    fun setTasks(taskList: ArrayList<ResultTasks>? = null, workOrderStatus: Int?, workOrderData: Triple<Boolean?, Boolean?, Boolean?>) {
        var list: ArrayList<ResultTasks> = arrayListOf()
        if (taskList == null) {
            list.addAll(tasks)
            clearList()
        } else {
            list = taskList
        }

        this.workOrderData = workOrderData

        removeLoadMoreLoader()

        // The add button is hidden unless the status is 2, and then it is shown only to user type
        // 3.
        if (workOrderStatus != 2) {
            requireView().findViewById<Button>(R.id.btnAdd).gone()
        } else {
            requireView().findViewById<Button>(R.id.btnAdd).setVisible(userType == 3)
            // When the property's enableTasks setting is false, the button stays visible but is
            // dimmed and disabled.
            dbHelper.getValidateSettingPropertyData()?.enableTasks?.let {
                if (!it) {
                    requireView().findViewById<Button>(R.id.btnAdd).alpha = 0.5f
                    requireView().findViewById<Button>(R.id.btnAdd).isEnabled = false
                    requireView().findViewById<Button>(R.id.btnAdd).isClickable = false
                }
            }
        }

        if (list.isNotEmpty()) {
            // On the first page the list is cleared, so the first page replaces old rows instead
            // of adding to them.
            if (numberOfPages == 1) {
                clearList()
            }

            list.forEach { taskItem ->
                taskItem.let {
                    val serviceIdData = ServiceIdTasks()
                    serviceIdData.permissionToEnter = this.workOrderData?.first
                    serviceIdData.havePet = this.workOrderData?.second
                    serviceIdData.estimateNeeded = this.workOrderData?.third
                    it.workOrder = serviceIdData
                }

                // True when no existing row has this id, so a task that arrives on two pages
                // appears only once.
                val isAdded = tasks.none { resultTasks ->
                    resultTasks.id == taskItem.id
                }

                if (isAdded) {
                    taskItem.let {
                        this.tasks.add(it)
                    }
                }
            }
            recyclerViewAdapter?.notifyDataSetChanged()
            // The counter advances only when a non-empty page arrives, so an empty response leaves
            // it unchanged.
            numberOfPages++
        }
        requireView().findViewById<View>(R.id.tvInfo).setVisible(tasks.isEmpty())
    }

    private fun onItemClicked(item: ResultTasks, position: Int) {
        // Saved for the updateTasksDetailEvent observer, which replaces the row at this index.
        this.position = position
        sharedTaskViewModel.taskItem = item
        val bundle = Bundle()
        bundle.putString("service_id", item.id)
        bundle.putString("property_id", arguments?.getString("property_id"))
        // Falls back to 0 when arguments is null.
        bundle.putInt("myTasks", arguments?.getInt("myTasks") ?: 0)
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)

        val taskDetailFragment = TaskDetailFragment.newInstance(bundle)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            taskDetailFragment
        )
    }

    private fun clearList() {
        resetPagination()
        tasks.clear()
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    private fun removeLoadMoreLoader() {
        // Removes every loading row, notifies only when rows remain, then tells the base class the
        // load has ended.
        tasks.removeAll{it.showLoading}
        if (tasks.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    override fun addLoaderInList() {
        // Skips the append when the last row is already a loader, so at most one placeholder is
        // added.
        if (!isLoadMoreInProgress()) {
            tasks.add(loadingItem)
        }
    }
}

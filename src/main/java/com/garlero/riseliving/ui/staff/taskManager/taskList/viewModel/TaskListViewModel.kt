/*
 * Loads staff task lists and publishes them through taskListEvent. getTaskList adds default and
 * assignee filters to the RequestHelper, then observes the repository's server LiveData forever
 * and relays Loading, Failure and Success into mutableTaskList. On success, the page is merged
 * into the caller's list without duplicate ids, and first-page results are also saved locally. At
 * most one source observer is held; it is removed before each new request and in onCleared.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.ui.staff.taskManager.taskList.repository.ITaskListRepository
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import javax.inject.Inject

class TaskListViewModel @Inject constructor(
    private var context: Application,
    private val repo: ITaskListRepository
) : AndroidViewModel(context) {

    private var mutableTaskList: MutableLiveData<Result<TaskListResponse>> = MutableLiveData()
    /**
     * Source and observer are kept as a pair because observeForever is not lifecycle-bound and
     * must be undone with removeObserver.
     */
    private var taskListSource: LiveData<Result<TaskListResponse>>? = null
    private var taskListObserver: Observer<Result<TaskListResponse>>? = null
    fun getTaskListFromLocal(isMyTask: Boolean, priority: Int) =
        repo.getTaskListFromLocalCache(isMyTask, priority)

    val taskListEvent: LiveData<Result<TaskListResponse>>
        get() = mutableTaskList

    fun getTaskList(
        requestHelper: RequestHelper,
        isSearchFragmentShown: Boolean,
        priority: Int,
        isMyTask: Boolean,
        numberOfPages: Int,
        taskList: java.util.ArrayList<ResultTasks>
    ) {
        // Status and property filters are added only when the search fragment is not shown.
        if(!isSearchFragmentShown)
            getRequestParameter(requestHelper)
        // Runs on every request, so the assignee filter can be added even when the search fragment
        // is shown.
        checkAssignee(repo.getUserID(), priority, isMyTask, requestHelper)
        try {
            // The previous observer is removed first, so only the latest request posts into
            // mutableTaskList.
            clearTaskListObserver()
            // If source is null, no observer is attached, but the pair is still stored and later
            // removal is a no-op.
            val source = repo.getTaskListFromServer(requestHelper.url,numberOfPages)
            val observer = Observer<Result<TaskListResponse>> {
                when (it) {
                    is Result.Loading -> mutableTaskList.value = Result.Loading

                    is Result.Failure -> {
                        mutableTaskList.value = Result.Failure(it.exception)
                    }
                    is Result.Success -> {
                        mutableTaskList.value = manageTaskList(it.data, numberOfPages, taskList)
                    }
                }
            }
            source?.observeForever(observer)
            taskListSource = source
            taskListObserver = observer
        } catch (e: Exception) {
            // Errors raised while building the request or subscribing become a Failure instead of
            // propagating.
            mutableTaskList.value = Result.Failure(e)
        }
    }

    private fun clearTaskListObserver() {
        taskListObserver?.let { taskListSource?.removeObserver(it) }
        taskListSource = null
        taskListObserver = null
    }

    override fun onCleared() {
        clearTaskListObserver()
        super.onCleared()
    }

    /**
     * Mutates both the caller's taskList and the response: results are replaced by the whole
     * merged list, so observers see every page loaded so far; null results leave both untouched.
     */
    private fun manageTaskList(
        taskResponse: TaskListResponse,
        numberOfPages: Int,
        taskList: java.util.ArrayList<ResultTasks>
    ): Result<TaskListResponse> {
        taskResponse.taskListResponseData?.results?.let { tasks ->
            if(numberOfPages==1){
                // Page 1 starts a fresh list; later pages only append.
                taskList.clear()
            }

            // Append only tasks whose id is not already in the list
            tasks.forEach { task ->
                if (taskList.any { it.id == task.id } == false) {
                    taskList.add(task)
                }
            }
            // Example: taskList ids [1,2] and a page with [2,3] give taskList [1,2,3], and results
            // become [1,2,3].
            tasks.clear()
            tasks.addAll(taskList)

            if(numberOfPages==1)
                // Only first-page results are written to the local store.
                repo.saveTaskListIntoLocalDb(taskList)

        }

        return Result.Success(taskResponse)
    }

    private fun getRequestParameter(requestHelper: RequestHelper?) {
        // Keys are the URL-encoded form of filters[task_status][], set once per status value 1, 2
        // and 3.
        requestHelper?.setParam("filters%5Btask_status%5D%5B%5D", "1")
        requestHelper?.setParam("filters%5Btask_status%5D%5B%5D", "2")
        requestHelper?.setParam("filters%5Btask_status%5D%5B%5D", "3")
        if (requestHelper != null) {
            // One property_id filter per associated property that has a non-null id.
            repo.getUserData()?.associatedProperties?.forEach{
                it.propertyId?.also {
                    requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", it)
                }
            }
        }
    }

    private fun checkAssignee(
        userId: String?,
        priority: Int,
        isMyTask: Boolean,
        requestHelper: RequestHelper
    ) {
        // The current user becomes the assignee filter only when the URL has no assigned_to or
        // assigned_to_group filter, the user id is non-null, and the "wom" feature is missing,
        // isMyTask is true or priority is 3; e.g. with "wom" present, priority 2 and isMyTask
        // false, nothing is added.
        if (!requestHelper.url.contains("filters%5Bassigned_to%5D%5B%5D") && !requestHelper.url.contains(
                "filters%5Bassigned_to_group%5D%5B%5D"
            )
            && (repo.getFeatureBySlugFromDB("wom") == null || isMyTask || priority == 3)
            && userId != null
        ) {
            requestHelper.setParam(
                "filters%5Bassigned_to%5D%5B%5D",
                userId
            )
        }
    }


}

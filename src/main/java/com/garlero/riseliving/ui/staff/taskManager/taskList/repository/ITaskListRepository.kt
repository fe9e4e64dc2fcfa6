/*
 * Declares the data operations the staff task list needs: cached tasks filtered by priority and
 * optionally by assignee, server task pages reported through a Result, the signed-in user,
 * features by slug, and saving tasks locally.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.staff.lists.TaskListResponse

interface ITaskListRepository {

    /**
     * The element list is nullable, so observers of the returned LiveData must handle a null
     * value.
     */
    fun getTaskListFromLocalCache(isMyTask: Boolean, priority: Int): MutableLiveData<ArrayList<ResultTasks>?>

    fun getTaskListFromServer(url: String, numberOfPages: Int): LiveData<Result<TaskListResponse>>

    fun getUserData(): UsersData?

    fun getUserID(): String?

    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?

    fun saveTaskListIntoLocalDb(taskList: ArrayList<ResultTasks>)
}

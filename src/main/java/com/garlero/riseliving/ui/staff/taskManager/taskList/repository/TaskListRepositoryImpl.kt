/*
 * Serves the task list from two sources: a Realm cache queried asynchronously through DBHelper,
 * and the server through ServerAPI inside a liveData builder that reports loading, success or
 * failure. The user id from DataManager narrows "my tasks" queries, and saving goes to DBHelper's
 * asynchronous array save. Both read paths hand back LiveData that fills later, so callers observe
 * rather than read at once.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

import io.realm.RealmObject
import io.realm.RealmResults

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class TaskListRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : ITaskListRepository {

    /**
     * Returns an empty LiveData at once; it gets a value only when the async query's listener
     * fires.
     */
    override fun getTaskListFromLocalCache(isMyTask: Boolean, priority: Int): MutableLiveData<ArrayList<ResultTasks>?> {
        val tasksLiveData = MutableLiveData<ArrayList<ResultTasks>?>()
        val listener = object : OnDBDataLoadedListener {
            override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
                // copyFromRealm gives unmanaged copies usable outside the Realm; if the copied
                // list is not an ArrayList, the safe cast makes the posted value null.
                val list = dbHelper.mRealm.copyFromRealm(realmObject) as? ArrayList<ResultTasks>
                // Uses value rather than postValue, so LiveData requires this callback to run on
                // the main thread.
                tasksLiveData.value = list
            }
        }

        if (isMyTask) {
            // Matches both priority and assignedTo against the current user id, substituting a
            // non-null string when the id is null.
            dbHelper.getObjectListByClassAndFieldsAsync(
                "priority", priority, "assignedTo", dataManager.userId ?: "", ResultTasks(), listener
            )
        } else {
            // Every cached task of this priority, whatever its assignee.
            dbHelper.getObjectListByClassAndFieldsAsync("priority", priority, ResultTasks(), listener)
        }
        return tasksLiveData
    }

    override fun getUserData(): UsersData? {
       return dbHelper.userData
    }

    override fun getUserID(): String? {
        return dataManager.userId
    }

    override fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return  dbHelper.getFeatureBySlugFromDB(slug)
    }

    /**
     * The block runs on the IO dispatcher once observed, always emitting Loading before either
     * Success or Failure.
     */
    override fun getTaskListFromServer(url: String, numberOfPages: Int): LiveData<Result<TaskListResponse>> = liveData(Dispatchers.IO) {
        try {
            emit(Result.Loading)
            // A response of another type throws here and is reported through the Failure branch.
            val resultObject = context.processNetworkCall(serverAPI.getTasks(url)) as TaskListResponse
            emit(Result.Success(resultObject))
        } catch (e: Exception) {
            // Keeps only the message, falling back to a generic string resource, so the original
            // exception type is not passed on.
            emit(
                Result.Failure(
                    Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong))
                )
            )
        }
    }

    override fun saveTaskListIntoLocalDb(taskList: ArrayList<ResultTasks>) {
        // Returns before the save completes.
        dbHelper.saveArrayToDBAsync(taskList)
    }
}

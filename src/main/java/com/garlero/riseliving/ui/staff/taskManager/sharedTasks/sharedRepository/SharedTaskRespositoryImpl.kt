/*
 * Reads and deletes queued offline task operations stored in Realm, always going through the realm
 * instance held by the injected DBHelper.
 */
package com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository

import android.content.Context
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import io.realm.Sort
import javax.inject.Inject

class SharedTaskRespositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager,
) : ISharedTaskRespository {

    /**
     * Returns unmanaged copies of every queued operation, oldest timeMs first, so callers get
     * plain objects not tied to the realm.
     */
    override fun getOperationsList(): MutableList<TasksOfflineOperationModel>? {
        return dbHelper
            .mRealm
            .copyFromRealm(
                dbHelper
                    .mRealm
                    .where(TasksOfflineOperationModel::class.java)
                    .sort("timeMs", Sort.ASCENDING)
                    .findAll()
            )
    }

    /**
     * Removes every row whose timeMs matches, so duplicates go together and no match deletes
     * nothing; Realm requires the write to run inside a transaction.
     */
    override fun deleteOfflineOperationFromDB(timeMs: Long) {
        dbHelper.mRealm.executeTransaction {
            dbHelper.mRealm
                .where(TasksOfflineOperationModel::class.java)
                .equalTo("timeMs", timeMs).findAll().deleteAllFromRealm()
        }
    }
}

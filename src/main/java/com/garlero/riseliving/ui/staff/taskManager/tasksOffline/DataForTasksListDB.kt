/*
 * Realm row keyed by taskPriority, so each priority value has at most one stored row; countData
 * starts as an empty unmanaged list and the two counters start at 0.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksOffline

import com.garlero.riseliving.models.common.CountData
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** Counters of the staff task list kept for offline use, one row per task priority. */
open class DataForTasksListDB : RealmObject() {
    var countData: RealmList<CountData> = RealmList()
    var listCount: Int = 0
    var myTasks: Int = 0

    @PrimaryKey
    var taskPriority: Int = 0
}

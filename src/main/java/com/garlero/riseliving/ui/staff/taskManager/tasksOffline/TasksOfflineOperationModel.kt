/*
 * Realm row for one queued task change; it copies the fields the task screens send, such as title,
 * assignment, cost, effort and photos, so the change can be sent later without the screen. There
 * is no primary key, so stored rows are told apart only by their values, such as timeMs.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksOffline

import com.garlero.riseliving.models.common.Image
import io.realm.RealmList
import io.realm.RealmObject

/**
 * A task change made while offline, queued in Realm and replayed in timeMs order when the
 * connection is back. operationType: 1 = complete (edit), 2 = complete, 3 = close, 4 = edit,
 * 5 = delete, as set by the screens that queue them.
 */
open class TasksOfflineOperationModel : RealmObject() {
    /**
     * Empty string rather than null until set, as are serviceId, details, cost, partsUsed and
     * hoursEffort.
     */
    var tasksId: String = ""
    var operationType: Int = 0

    /** When the change was made; also the key used to remove it from the queue. */
    var timeMs: Long = 0L
    var isAssignedToStaff: Boolean = false
    var taskType: Int = 0
    var title: String? = null
    var description: String? = null
    var serviceId: String = ""
    var priority: Int = 0
    var priorityInt: Int = 0
    var assignedToId: String? = null
    var details: String = ""
    var cost: String = ""
    var partsUsed: String = ""
    var hoursEffort: String = ""
    var privateNote: String? = null
    /**
     * Starts as an empty unmanaged list; once copied into Realm its images are stored with the
     * row.
     */
    var photoList: RealmList<Image> = RealmList()
    var finishBefore: String? = null
}

package com.garlero.riseliving.ui.staff.workordersManager.workorderOffline

import io.realm.RealmObject

open class WorkorderOfflineOperation : RealmObject(){
    var serviceId: String = ""

    // 1 work order start, 2 work order close, 3 work order reopen (see WorkorderOfflineHelper)
    var operationType: Int = 0

    var closureType: String = ""

    var notes: String? = ""
    var amountDue: Float? = 0f
    var amountPaid: Float? = 0f
    /**
     * Time in milliseconds, presumably when the operation was recorded, so queued operations can
     * be ordered.
     */
    var timeMs: Long = 0
}

/*
 * Gson model for an assignee lookup reply: a server message plus a data block naming the assigned
 * group and staff member. The data block can carry a backup block of the same shape, which can
 * itself carry another.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class WorkOrderAssigneeResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null


    @SerializedName("data")
    @Expose
    var workOrderAssigneeData: WorkOrderAssigneeData? = null

    inner class WorkOrderAssigneeData {
        @SerializedName("assigned_to_group")
        @Expose
        var assignedToGroup: String? = null

        @SerializedName("assigned_to")
        @Expose
        var assignedToStaff: String? = null

        /**
         * Same type as the enclosing block, so backups can chain to any depth; it stays null when
         * the key is absent.
         */
        @SerializedName("backup")
        @Expose
        var workOrderAssigneeBackupData: WorkOrderAssigneeData? = null
    }


}

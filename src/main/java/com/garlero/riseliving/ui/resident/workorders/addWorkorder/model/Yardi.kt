/*
 * Realm-persisted, Gson-mapped and Java-serializable record holding an external work order's id
 * and status, both nullable strings.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class Yardi : RealmObject(), Serializable{

    @SerializedName("status")
    @Expose
    @JvmField var status: String? = null

    @SerializedName("id")
    @Expose
    private var yardiWorkOrderId: String? = null

    fun getYardiWorkOrderId(): String? {
        return yardiWorkOrderId
    }

    fun setYardiWorkOrderId(id: String?) {
        yardiWorkOrderId = id
    }

    fun getStatus(): String? {
        return status
    }

    fun setStatus(status: String?) {
        this.status = status
    }
}

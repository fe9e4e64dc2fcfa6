/*
 * Realm-stored settings for one property, filled from JSON by Gson, with flags that switch
 * work-order approval, tasks and completion on or off.
 */
package com.garlero.riseliving.models.staff.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WorkOrderPropertyData : RealmObject() {

    @SerializedName("approve_workorder_enable")
    @Expose
    var approveWorkorderEnable: Boolean? = null

    @SerializedName("enable_tasks")
    @Expose
    var enableTasks: Boolean? = null

    @SerializedName("name")
    @Expose
    @JvmField var name: String? = null

    /**
     * Because the field is private, Kotlin generates no accessors, and getId/setId below are the
     * only way to reach it.
     */
    @Expose
    @PrimaryKey
    @SerializedName("_id")
    private var id: String? = null

    @SerializedName("complete_workorder_enabled")
    @Expose
    @JvmField var isCompleteWorkOrderEnabled: Boolean? = null


    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun isCompleteWorkOrderEnabled(): Boolean? {
        return isCompleteWorkOrderEnabled
    }

    fun setCompleteWorkOrderEnabled(isCompleteWorkOrderEnabled: Boolean?) {
        this.isCompleteWorkOrderEnabled = isCompleteWorkOrderEnabled
    }
}

/*
 * JSON response mapped by Gson, with all fields nullable so that absent keys stay null. logData
 * and notificationData are typed Any, so Gson fills them with generic lists, maps, strings,
 * booleans or Double numbers instead of model classes.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.ServiceData
import com.garlero.riseliving.models.common.ThreadDatum
import com.garlero.riseliving.models.common.tasks.TaskDatum

import io.realm.RealmList

open class ServiceDetailsResponse {
    /**
     * Has no Gson annotations, unlike the other fields.
     */
    var errorMessage: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("log_data")
    @Expose
    var logData: List<Any>? = null

    @SerializedName("service_data")
    @Expose
    var serviceData: ServiceData? = null

    @SerializedName("thread_data")
    @Expose
    var threadData: RealmList<ThreadDatum>? = null

    @SerializedName("task_data")
    @Expose
    var taskData: List<TaskDatum>? = null

    @SerializedName("notification_data")
    @Expose
    var notificationData: Any? = null
}

/*
 * Request body for adding a message to a task's thread, which Gson writes under the snake_case
 * keys from @SerializedName. The caller fills the ids, the token and the message text. An optional
 * DeviceInfo describes the sending device, and images go as a list of strings.
 */
package com.garlero.riseliving.models.staff.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddThreadTaskRequest {

    @Expose
    @SerializedName("device_info")
    var deviceInfo: DeviceInfo? = null

    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    /**
     * Non-null strings default to empty, so an unset value is sent as an empty string; the
     * nullable name fields and deviceInfo are left out by Gson's default null handling.
     */
    @Expose
    @SerializedName("message")
    var message: String = ""

    @Expose
    @SerializedName("users_id")
    var usersId = ""

    @Expose
    @SerializedName("token")
    var token = ""

    @Expose
    @SerializedName("user_type_id")
    var userTypeId = ""

    @Expose
    @SerializedName("property_id")
    var propertyId = ""

    @Expose
    @SerializedName("tasks_id")
    var tasksId = ""

    @Expose
    @SerializedName("priority")
    var priority = ""

    @Expose
    @SerializedName("service_id")
    var serviceId = ""

    /**
     * Starts as an empty list, so an empty array is sent when nothing is added.
     */
    @Expose
    @SerializedName("images")
    var images = ArrayList<String>()

    /**
     * Nested object written under device_info; each field defaults to an empty string.
     */
    inner class DeviceInfo {

        @Expose
        @SerializedName("uuid")
        var uuid = ""

        @Expose
        @SerializedName("model")
        var model = ""

        @Expose
        @SerializedName("platform")
        var platform = ""

        @Expose
        @SerializedName("device_token")
        var deviceToken = ""

        @Expose
        @SerializedName("version")
        var version = ""
    }
}

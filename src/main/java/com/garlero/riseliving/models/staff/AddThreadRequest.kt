/*
 * Gson request body for posting a message to a thread. It holds the text, the sender's names, ids
 * and token, and attached image and document lists. It also carries property, category, unit and
 * service ids and optional device details in a nested DeviceInfo.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddThreadRequest {
    @Expose
    @SerializedName("message")
    var message: String = ""
    /**
     * Unlike firstname, lastname is nullable and has no empty-string default.
     */
    @Expose
    @SerializedName("lastname")
    var lastname : String ?= null

    @Expose
    @SerializedName("users_id")
    var usersId: String = ""

    @Expose
    @SerializedName("token")
    var token: String = ""

    /**
     * images and documents start as empty lists, so they go out as empty JSON arrays when nothing
     * is attached.
     */
    @Expose
    @SerializedName("images")
    var images: ArrayList<String> = ArrayList()

    @Expose
    @SerializedName("documents")
    var documents: ArrayList<String> = ArrayList()

    @Expose
    @SerializedName("user_type_id")
    var userTypeId: String = ""

    @Expose
    @SerializedName("property_id")
    var propertyId: String = ""

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String = ""

    @Expose
    @SerializedName("units_id")
    var unitsId: String = ""

    @Expose
    @SerializedName("firstname")
    var firstname: String = ""

    @Expose
    @SerializedName("service_id")
    var serviceId : String ? = null

    /**
     * deviceInfo stays null unless it is assigned.
     */
    @Expose
    @SerializedName("device_info")
    var deviceInfo: DeviceInfo? = null

    /**
     * As an inner class, DeviceInfo can only be built from a request instance, for example
     * request.DeviceInfo().
     */
    inner class DeviceInfo {
        @Expose
        @SerializedName("uuid")
        var uuid: String = ""

        @Expose
        @SerializedName("model")
        var model: String = ""

        @Expose
        @SerializedName("version")
        var version: String = ""

        @Expose
        @SerializedName("platform")
        var platform: String = ""

        @Expose
        @SerializedName("device_token")
        var deviceToken: String = ""

    }
}

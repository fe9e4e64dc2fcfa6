/*
 * Body carrying version, token, user, property and role ids plus a nested device description.
 * Every field is a non-null String defaulting to "", so unset values go out as empty strings
 * rather than being omitted.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IsActiveRequest {
    @SerializedName("version")
    @Expose
     var version:String = ""

    @SerializedName("token")
    @Expose
    var token:String = ""

    @SerializedName("user_id")
    @Expose
    var userId:String = ""

    @SerializedName("device_info")
    @Expose
    var deviceInfo:DeviceInfo = DeviceInfo()

    @SerializedName("property_id")
    @Expose
    var propertyId:String = ""

    /**
     * residentRolesId is a val, so Kotlin code cannot assign it and it is always serialized as "".
     */
    @SerializedName("resident_roles_id")
    @Expose
    val residentRolesId: String = ""

    @SerializedName("staff_roles_id")
    @Expose
    var staffRolesId:String = ""

    inner class DeviceInfo {
        @SerializedName("uuid")
        @Expose
        var uuid:String = ""

        @SerializedName("platform")
        @Expose
        var platform:String = ""

        @SerializedName("model")
        @Expose
        var model:String = ""

        @SerializedName("device_token")
        @Expose
        var deviceToken:String = ""

    }
}

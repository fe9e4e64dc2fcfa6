/*
 * Logout body: a user id, an optional app type dropped while null, and a device_info object whose
 * endpoint id and uuid default to "".
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LogOutRequest {

    @SerializedName("user_id")
    @Expose
    var userId: String = ""

    @SerializedName("device_info")
    @Expose
    var deviceInfo: DeviceInfo = DeviceInfo()

    @SerializedName("app_type")
    @Expose
    var appType: String? = null

    /**
     * setEndPointId carries its own JvmName because the endPointId property already produces a JVM
     * setter of the same signature.
     */
    inner class DeviceInfo {
        // property / accessor forms the callers use
        @JvmName("setEndPointId_k") fun setEndPointId(value: String) { endPointId = value }
        @SerializedName("endpoint_id")
        @Expose
        var endPointId: String = ""

        @SerializedName("uuid")
        @Expose
        var uuid: String = ""
    }
}

/*
 * Response wrapping a single result object that holds a server message and whether a notification
 * was sent.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PackageLocationUpdateResponse {

    /**
     * Null when the body has no "result" key.
     */
    @SerializedName("result")
    @Expose
    var result: PackageLocationUPdateResult? = null

    class PackageLocationUPdateResult {

        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("notificationSent")
        @Expose
        var notificationSent: Boolean? = null

    }

}

/*
 * Server reply for mobile-key calls, in which Gson maps "msg" and a nested "data" object holding
 * the mobile key and its expireAt value.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoSvnMKeyDataResponse {

    @Expose
    @SerializedName("data")
    var saltoMkeyData : SaltoSvnMkeyData? = null

    @Expose
    @SerializedName("msg")
    var msg : String? = null

    /**
     * Gson does not map this field; the repository fills it from an error model's action.
     */
    var action : String? = null

    inner class SaltoSvnMkeyData {

        @Expose
        @SerializedName("mobileKey")
        var mobileKey: String? = null

        @Expose
        @SerializedName("expireAt")
        var expireAt: Long? = null
    }
}

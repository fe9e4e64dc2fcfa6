/*
 * Gson model of the credential-generation reply: a message plus a data object holding a success
 * flag, each null when absent.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenerateCredentialResponse {

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var data: GenerateCredentialData? = null


    inner class GenerateCredentialData {

        @Expose
        @SerializedName("success")
        var success: Boolean? = null
    }

}

/*
 * Gson parses code, message, list_count and a page of AdditionalPackageItem results. errorMessage
 * has neither @SerializedName nor @Expose, so if Gson is set to require @Expose it never reads or
 * writes that field.
 */
package com.garlero.riseliving.models.staff.packages

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of a resident's other packages and their total count.
 */
class AdditionalPackageResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("list_count")
    @Expose
    var listCount: Int? = null

    @SerializedName("results")
    @Expose
    var results: ArrayList<AdditionalPackageItem>? = null

    // set by the app when the request failed
    var errorMessage: String? = null
}

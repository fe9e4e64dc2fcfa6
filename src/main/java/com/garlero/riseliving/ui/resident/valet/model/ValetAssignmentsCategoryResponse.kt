/*
 * Gson model of a valet assignments-category reply holding a data list and msg; errorMessage
 * carries no Gson annotations.
 */
package com.garlero.riseliving.ui.resident.valet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValetAssignmentsCategoryResponse {
    @Expose
    @SerializedName("data")
    var data: List<Assignments>? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    var errorMessage: String? = null
}

/*
 * Gson model of the valet list reply, wrapping ValetItem entries and msg; errorMessage has no Gson
 * annotations.
 */
package com.garlero.riseliving.ui.resident.valet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValetListResponse {
    @SerializedName("data")
    @Expose
    var data: List<ValetItem>? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    var errorMessage: String? = null
}

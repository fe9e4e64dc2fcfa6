/*
 * Maps a delete response through Gson: the "msg" text, which defaults to empty, and an optional
 * "data" object holding a nullable amount due.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteMaterialResponse {
    @SerializedName("msg")
    @Expose
    var msg: String = ""

    @SerializedName("data")
    @Expose
    var deleteLaborData: DeleteMaterialData? = null

    inner class DeleteMaterialData {
        @SerializedName("amount_due")
        @Expose
        var amountDue: Float? = null
    }

}

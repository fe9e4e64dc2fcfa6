/*
 * Gson reply to a labor deletion: a message string plus optional data carrying the amount due as a
 * nullable Float.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteLaborResponse {

    @SerializedName("msg")
    @Expose
    var msg: String = ""

    @SerializedName("data")
    @Expose
    var deleteLaborData: DeleteLaborData? = null

    inner class DeleteLaborData {

        @SerializedName("amount_due")
        @Expose
        var amountDue: Float? = null

    }

}

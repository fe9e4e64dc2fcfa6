/*
 * Gson target for the form-list reply: a code plus the "results" array, with each element read as
 * a FormListItem.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FormsListResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("results")
    @Expose
    var results: ArrayList<FormListItem>? = null
}

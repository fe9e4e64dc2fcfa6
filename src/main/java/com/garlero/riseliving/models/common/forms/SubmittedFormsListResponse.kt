/*
 * A Gson wrapper that is not a RealmObject; results and code stay null when the JSON lacks them.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubmittedFormsListResponse {

    @SerializedName("results")
    @Expose
    var results: ArrayList<SubmittedFormListItem>? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

}

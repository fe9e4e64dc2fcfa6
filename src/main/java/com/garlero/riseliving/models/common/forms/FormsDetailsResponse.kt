/*
 * Gson target for the form-details reply, holding a numeric code and one Result with the form's
 * fields, its questions and its submitted responses. It is not a Realm object, so its lists are
 * plain Kotlin lists.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CreatedBy

class FormsDetailsResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("result")
    @Expose
    var result: Result? = null

    /**
     * Mirrors most of FormListItem's JSON fields but has no updated_at, respondents or role lists,
     * and reads submittedResponses as objects instead of strings.
     */
    inner class Result {
        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("created_at")
        @Expose
        var createdAt: String? = null

        @SerializedName("created_by")
        @Expose
        var createdBy: CreatedBy? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("is_response_edit_allowed")
        @Expose
        var isResponseEditAllowed: Boolean? = null

        @SerializedName("logo")
        @Expose
        var logo: String? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("questions")
        @Expose
        var questions: List<Question>? = null

        @SerializedName("submittedResponses")
        @Expose
        var submittedResponses: List<SubmittedResponse>? = null

    }

}

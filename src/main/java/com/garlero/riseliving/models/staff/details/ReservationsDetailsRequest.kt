/*
 * Request body for reservation details, serialized by Gson; it has the same keys as the package
 * request, all nullable, plus a signature flag.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ReservationsDetailsRequest {

    @SerializedName("token")
    @Expose
     var token: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("make_true")
    @Expose
    var makeTrue: String? = null

    /**
     * Because this is a val fixed at true, every request built from this class asks to include the
     * signature question.
     */
    @SerializedName("is_signature_question_include")
    @Expose
    val isSignatureQuestionInclude: Boolean = true

}

/*
 * Gson model for a property list reply, holding count, code and a results list with one Result per
 * property. Each Result carries an id, a name, a sign-up integration flag with its custom message,
 * an approval flag, and a nested Auth0 object whose enabled flag defaults to false.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PropertiesResponse {
    @SerializedName("results")
    @Expose
    var result: List<Result>? = null


    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    class Result {
        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("is_user_integrated_property")
        @Expose
        var isUserIntegratedProperty: Boolean? = null

        @SerializedName("signup_integration_custom_message")
        @Expose
        var signUpIntegrationCustomMessage: String? = null

        @SerializedName("signup_approval_required")
        @Expose
        var signupApprovalRequired: Boolean? = false

        @SerializedName("auth0")
        @Expose
        var auth0: Auth0? = null
    }

    class Auth0 {
        @SerializedName("enabled")
        @Expose
        var enabled: Boolean? = false
    }
}

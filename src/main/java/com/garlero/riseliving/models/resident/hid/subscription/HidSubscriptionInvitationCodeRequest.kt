/*
 * Subscription form of the invitation-code request, carrying only endpoint and property ids under
 * snake_case keys instead of camelCase.
 */
package com.garlero.riseliving.models.resident.hid.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class HidSubscriptionInvitationCodeRequest {
    @SerializedName("endpoint_id")
    @Expose
    var endPointId: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null
}

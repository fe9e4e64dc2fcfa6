/*
 * Subscription card-save body with endpoint and property ids, which Gson serializes under the
 * snake_case keys endpoint_id and property_id.
 */
package com.garlero.riseliving.models.resident.hid.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaveHidSubscriptionCardRequest {
    @SerializedName("endpoint_id")
    @Expose
    var endPointId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
}

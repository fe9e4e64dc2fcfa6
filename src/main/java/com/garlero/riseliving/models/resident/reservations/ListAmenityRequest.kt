/*
 * Carries a request body that Gson writes under the serialized keys; the two Boolean flags are
 * sent with their defaults unless a caller changes them.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListAmenityRequest {

    @SerializedName("clear_notification")
    @Expose
    var clearNotification: Boolean = true

    @SerializedName("allowViewOnly")
    @Expose
    var allowViewOnly: Boolean = false

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null


}

/*
 * Gson request body for listing the amenities of a property, with the token sent inside the body.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListAmenityRequest {

    /**
     * This property is non-null, so false is always sent unless it is set.
     */
    @SerializedName("allowViewOnly")
    @Expose
    var allowViewOnly: Boolean = false

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

}

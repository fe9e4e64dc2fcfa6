/*
 * Request body carrying a card code, property id and user type id, which Gson serializes under the
 * camelCase keys shown; all three start null.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteCardCodeToAccessControlSystemRequest {
    @Expose
    @SerializedName("cardCode")
    var cardCode: String? = null

    @Expose
    @SerializedName("propertyId")
    var propertyId: String? = null

    @Expose
    @SerializedName("userTypeId")
    var userTypeId: String? = null
}

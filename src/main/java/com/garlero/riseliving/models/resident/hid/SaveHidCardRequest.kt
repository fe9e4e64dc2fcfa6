/*
 * Card-save body with the same three camelCase fields as the invitation-code request: endpoint,
 * property and user type, all nullable.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaveHidCardRequest {
    @Expose
    @SerializedName("endPointId")
    var endPointId: String? = null

    @Expose
    @SerializedName("propertyId")
    var propertyId: String? = null

    @Expose
    @SerializedName("userTypeId")
    var userTypeId: String? = null
}

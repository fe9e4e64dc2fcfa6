/*
 * Request body carrying pmUserName, a property id and a staff user id; unlike most sibling
 * requests its JSON keys are camelCase and match the Kotlin names.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenerateAddPinCodeRequest {

    @SerializedName("pmUserName")
    @Expose
    var pmUserName: String? = null

    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = null

    @SerializedName("staffUserId")
    @Expose
    var staffUserId: String? = null
}

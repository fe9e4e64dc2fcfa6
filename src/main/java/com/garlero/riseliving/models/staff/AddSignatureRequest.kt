/*
 * Gson request body for a signature. It holds the package ids being signed for, a signature image
 * string, and a nested Data object with the signing flag, door and property.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AddSignatureRequest {

    /**
     * Starts empty and is always sent as a JSON array, even with a single id.
     */
    @Expose
    @SerializedName("package_id")
    var packageId: ArrayList<String> = arrayListOf()

    @Expose
    @SerializedName("image")
    var signatureImage: String? = null

    @Expose
    @SerializedName("data")
    var addSignatureData: Data = Data()

    /**
     * Data is an inner class, so each instance belongs to one AddSignatureRequest.
     */
    inner class Data {
        @Expose
        @SerializedName("is_signed")
        var isSigned: Int? = null

        @Expose
        @SerializedName("door_id")
        var doorId: String = ""

        @Expose
        @SerializedName("property_id")
        var propertyId: String? = null
    }
}

/*
 * Request body pairing a QR code value with a property id and the logged-in user's id.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestDetailsFromBarcodeRequest {
    // property / accessor forms the callers use
    @JvmName("setLoggedinuserid_k") fun setLoggedinuserid(value: String?) { loggedinuserid = value }
    /**
     * Each JvmName gives the method its own JVM name, since a plain setPropertyId would clash with
     * the setter Kotlin generates for the property.
     */
    @JvmName("setPropertyId_k") fun setPropertyId(value: String?) { propertyId = value }
    // property / accessor forms the callers use
    @JvmName("setQrCode_k") fun setQrCode(value: String?) { qrCode = value }

    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("qr_code")
    @Expose
    var qrCode: String? = null
}

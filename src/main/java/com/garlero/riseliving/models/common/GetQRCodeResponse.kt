/*
 * A Gson model of a QR code response: message text plus an optional data object with the QR code
 * text.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetQRCodeResponse {
    /**
     * Gson fills this field from whichever of "msg", "message", "error" or "err" appears, so
     * success and error bodies share one field.
     */
    @SerializedName(
        value = "msg",
        alternate = ["message", "error", "err"]
    )
    @Expose
    var message: String? = null
    @SerializedName("data")
    @Expose
    var qrCodeData: QRCodeData? = null

    inner class QRCodeData() {
        @SerializedName("qrCodeText")
        @Expose
        var qrCodeText: String? = null
    }
}

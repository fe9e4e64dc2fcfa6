package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CallElevatorRequest {

    @SerializedName("terminalId")
    @Expose
    var terminalId: String? = null

    @SerializedName("floorId")
    @Expose
    var floorId: String? = null

    /**
     * Nullable but defaults to false, so it is sent as false unless a caller sets it.
     */
    @SerializedName("is_nfc")
    @Expose
    var isNFC: Boolean? = false
}

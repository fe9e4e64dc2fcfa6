/*
 * Builds the JSON body of an elevator call: a terminal id, a floor id, and an NFC flag sent as
 * false unless set.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CallElevatorRequest {
    // property / accessor forms the callers use
    @JvmName("setFloorId_k") fun setFloorId(value: String?) { floorId = value }
    @JvmName("setNFC_k") fun setNFC(value: Boolean?) { isNFC = value }
    @JvmName("setTerminalId_k") fun setTerminalId(value: String?) { terminalId = value }

    @SerializedName("terminalId")
    @Expose
    var terminalId: String? = null

    @SerializedName("floorId")
    @Expose
    var floorId: String? = null

    @SerializedName("is_nfc")
    @Expose
    var isNFC: Boolean? = false
}

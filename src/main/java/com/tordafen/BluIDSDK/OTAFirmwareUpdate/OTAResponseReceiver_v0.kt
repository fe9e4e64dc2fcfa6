package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import android.content.Context
import android.os.Bundle

/**
 * Hands the bytes of a bootloader characteristic notification to the OTA handler.
 */
class OTAResponseReceiver_v0(private val context: Context, private val handler: OTAFUHandler_v0) {

    companion object {
        const val EXTRA_BYTE_VALUE = "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE"
    }

    fun onReceive(extras: Bundle) {
        val value = extras.getByteArray(EXTRA_BYTE_VALUE) ?: return
        handler.onResponse(value)
    }
}

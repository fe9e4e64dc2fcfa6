package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// The transfer failed: report it once
internal class FirmwareUpdaterStartFirmwareUpdateInternalStartUpdateClosure2x3(
    private val updater: FirmwareUpdater,
    private val didResponse: AtomicReference<Boolean?>,
    private val continuation: Continuation<BluIDSDKError?>,
) : (String) -> Unit {

    override fun invoke(message: String) {
        updater.isFirmwareUpdate = false
        if (didResponse.get() != true) {
            didResponse.set(true)
            continuation.resume(BluIDSDKError(BluIDSDKErrorType.FIRMWARE_UPDATE_FAILED, message))
        }
    }
}

/*
 * Runs after the device has dropped. It waits three seconds and reconnects, then calls
 * internalStartUpdate again with the same shared index, flag and continuation. If the reconnect
 * fails, it resumes the caller once with FIRMWARE_UPDATE_FAILED.
 */
package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.FirmwareFile
import com.tordafen.BluIDSDK.utils.PrintLogger

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Reconnects after a short delay and restarts the update, or reports the failure once
internal class FirmwareUpdaterStartFirmwareUpdateInternalStartUpdateClosure2x2x2(
    private val updater: FirmwareUpdater,
    private val didResponse: AtomicReference<Boolean?>,
    private val continuation: Continuation<BluIDSDKError?>,
    private val firmwareFiles: ArrayList<FirmwareFile>,
    private val index: AtomicReference<Int?>,
    private val onProgress: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        val success = updater.mBluPOINTAPI.connect()
        if (!success) {
            // Skipped when something has already answered, because resuming the continuation a
            // second time would throw.
            if (didResponse.get() != true) {
                didResponse.set(true)
                val error = BluIDSDKError(
                    BluIDSDKErrorType.FIRMWARE_UPDATE_FAILED,
                    "Unable to connect device for further update")
                continuation.resumeWith(Result.success(error))
                PrintLogger.logFile(updater.TAG, "Unable to connect device for further update")
            }
            // After a failed reconnect, no restart is attempted.
            return
        }
        // internalStartUpdate does not suspend. It runs on a new Default-dispatcher scope, so
        // invoke returns without waiting for the next write to start.
        CoroutineScope(Dispatchers.Default).launch {
            updater.internalStartUpdate(firmwareFiles, index, onProgress, didResponse, continuation)
        }
    }
}

/*
 * Connection callback for a single-device firmware update. A failed connection takes the id out of
 * the ignore set and resumes the caller once with a connect-failure error. A successful one looks
 * up the connected device and launches the update on the Default dispatcher.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.models.FirmwareFile
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BluIDSDKUpdateSingleDeviceFirmwareClosure2x1x2x3(
    private val idsdk: BluIDSDK,
    private val deviceID: String,
    private val didRespond: AtomicReference<Boolean?>,
    private val continuation: Continuation<BluIDSDKError>,
    private val firmwareFiles: AtomicReference<ArrayList<FirmwareFile>?>,
    private val onProgress: (String, Int) -> Unit
) : (Boolean, Device_Details?) -> Unit {
    override fun invoke(isSuccess: Boolean, details: Device_Details?) {
        if (!isSuccess) {
            // Taking the id out of the ignore set means later disconnect events for this device
            // are no longer skipped by the disconnect handlers, which return early for ids in that
            // set.
            idsdk.m_ignoreDisconnect.remove(deviceID)
            if (didRespond.get() != true) {
                didRespond.set(true)
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE))
            }
            return
        }
        // If no connected device is found, this callback returns without resuming the
        // continuation, so the caller gets its answer only from another path.
        val device = idsdk.m_bleCentral.getConnectedDevice(deviceID) ?: return
        // Start the firmware update once the device is connected
        CoroutineScope(Dispatchers.Default).launch {
            // The connected device is passed as the update target, and the file list is read when
            // the coroutine runs.
            idsdk.internalUpdateFirmware(
                deviceID, didRespond, continuation, onProgress, device, firmwareFiles.get()
            )
        }
    }
}

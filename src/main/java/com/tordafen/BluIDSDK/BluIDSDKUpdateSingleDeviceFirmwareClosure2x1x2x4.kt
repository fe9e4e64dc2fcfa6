/*
 * Disconnect handler for a single-device firmware update. It skips ids in the ignore set and
 * disconnects that the device's firmware updater marks as safe. Any other disconnect resumes the
 * caller once with a connect-failure error.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BluIDSDKUpdateSingleDeviceFirmwareClosure2x1x2x4(
    private val idsdk: BluIDSDK,
    private val didRespond: AtomicReference<Boolean?>,
    private val continuation: Continuation<BluIDSDKError>
) : (String) -> Unit {
    override fun invoke(id: String) {
        if (idsdk.m_ignoreDisconnect.contains(id)) return
        val device = idsdk.m_bleCentral.getConnectedDevice(id)
        // Only an unexpected disconnect is reported as a failure
        if (device == null || !device.m_firmwareUpdater.m_isSafeDisconnect) {
            // The didRespond flag is shared with the connection callback and the update, so only
            // the first to report resumes the continuation.
            if (didRespond.get() != true) {
                didRespond.set(true)
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE))
            }
        }
    }
}

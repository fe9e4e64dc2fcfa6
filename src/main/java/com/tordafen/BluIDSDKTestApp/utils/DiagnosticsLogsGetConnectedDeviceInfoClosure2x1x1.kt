/*
 * Runs when a BLE connect attempt for deviceId finishes. On failure it sets the shared
 * isDisconnected flag and resumes the waiting coroutine with a DEVICE_CONNECT_FAILURE response and
 * no data. On success it looks up the connected device and, if one is found, launches the next
 * step on Dispatchers.Default with the same flag, continuation and id.
 */
package com.tordafen.BluIDSDKTestApp.utils

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.DeviceInformationResponse
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DiagnosticsLogsGetConnectedDeviceInfoClosure2x1x1(
    private val diagnosticsLogs: DiagnosticsLogs,
    private val isDisconnected: AtomicReference<Boolean?>,
    private val continuation: Continuation<DeviceInformationResponse?>,
    private val deviceId: String
) : (Boolean, Device_Details?) -> Unit {
    override operator fun invoke(isSucceded: Boolean, message: Device_Details?) {
        PrintLogger.logError(diagnosticsLogs.TAG, "m_bleCentral.connectDevice")
        if (!isSucceded) {
            PrintLogger.logError(diagnosticsLogs.TAG, "returning error")
            // The flag is set before resuming so the disconnect callback, which checks it, does
            // not resume the same continuation a second time.
            isDisconnected.set(true)
            continuation.resume(
                DeviceInformationResponse(
                    BluIDSDKError(
                        type = BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        message = "Unable to connect device $deviceId",
                    ),
                    null,
                )
            )
            return
        }
        val device = diagnosticsLogs.m_bleCentral.getConnectedDevice(deviceId)
        // When no connected device is returned, this callback neither launches nor resumes, and
        // the continuation waits for another callback.
        if (device != null) {
            PrintLogger.logError(diagnosticsLogs.TAG, "m_bleCentral.getConnectedDevice")
            // A fresh CoroutineScope is made here, so the launched job is not bound to a caller's
            // scope.
            CoroutineScope(Dispatchers.Default).launch(
                block = DiagnosticsLogsGetConnectedDeviceInfoClosure2x1x1x1x1(isDisconnected, diagnosticsLogs, deviceId, continuation)
            )
        }
    }
}

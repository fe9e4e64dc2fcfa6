/*
 * Handles a disconnect during the connect flow. It resumes the waiting coroutine with a
 * DEVICE_CONNECT_FAILURE response only if the shared isDisconnected flag is not yet true, then
 * sets the flag so later calls do nothing.
 */
package com.tordafen.BluIDSDKTestApp.utils

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.DeviceInformationResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DiagnosticsLogsGetConnectedDeviceInfoClosure2x1x2(
    private val diagnosticsLogs: DiagnosticsLogs,
    private val isDisconnected: AtomicReference<Boolean?>,
    private val continuation: Continuation<DeviceInformationResponse?>,
    private val deviceId: String
) : (String) -> Unit {
    override operator fun invoke(deviceID: String) {
        PrintLogger.logError(diagnosticsLogs.TAG, "onDisconnect ${isDisconnected.get()}")
        // The check `!= true` counts both null and false as not yet handled, because the flag is
        // nullable.
        if (isDisconnected.get() != true) {
            isDisconnected.set(true)
            // The message names the deviceId given to the constructor, the same id the connect
            // callback reports.
            continuation.resume(
                DeviceInformationResponse(
                    BluIDSDKError(
                        type = BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        message = "Unable to connect device $deviceId",
                    ),
                    null,
                )
            )
        }
    }
}

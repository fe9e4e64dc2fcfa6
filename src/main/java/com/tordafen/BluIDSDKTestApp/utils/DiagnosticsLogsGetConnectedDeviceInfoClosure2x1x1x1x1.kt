/*
 * A suspend lambda body that receives the caller's continuation and a flag shared with the other
 * connect callback. It sets that flag and turns the device's information response into the
 * caller's result. A null result means no connected device or no information.
 */
package com.tordafen.BluIDSDKTestApp.utils

import com.tordafen.BluIDSDK.models.DeviceInformationResponse
import com.tordafen.BluIDSDK.models.Device_Details
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

// Reads the connected device's information, disconnects it and resumes the caller with the result
internal class DiagnosticsLogsGetConnectedDeviceInfoClosure2x1x1x1x1(
    private val isDisconnected: AtomicReference<Boolean?>,
    private val logs: DiagnosticsLogs,
    private val deviceID: String,
    private val continuation: Continuation<DeviceInformationResponse?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        isDisconnected.set(true)

        val pointapi = logs.m_bleCentral.getConnectedDevice(deviceID)
        // If no connected device matches deviceID, info is null and the caller gets null.
        val info = pointapi?.deviceInformation()

        // The device is disconnected whether or not information was read.
        logs.m_bleCentral.disconnectDevice(deviceID)

        val response = if (info != null) {
            // The cast throws if deviceDetails is not a Device_Details, so a null deviceDetails
            // fails here.
            DeviceInformationResponse(info.error, info.deviceDetails as Device_Details)
        } else {
            null
        }
        continuation.resume(response)
    }
}

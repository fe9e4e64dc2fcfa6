/*
 * Suspend lambda that reads the firmware version over the device link, then disconnects and clears
 * the pending-request mark before resuming the caller with the response.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BluIDSDKGetDeviceFirmwareVersionClosure3x1x1x1(
    private val isDisconnected: AtomicReference<Boolean?>,
    private val bluPOINTAPI: BluPOINTAPI,
    private val sdk: BluIDSDK,
    private val deviceId: String,
    private val continuation: Continuation<GetFirmwareVersionOfDeviceResponse>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The shared flag is set before the request, so it is already true while the version is
        // being read.
        isDisconnected.set(true)
        val response = bluPOINTAPI.getFirmwareVersionOfDevice()
        // The disconnect happens whether or not the read succeeded.
        sdk.m_bleCentral.disconnectDevice(deviceId)
        sdk.m_isAPIRequested.remove(deviceId)
        continuation.resume(response)
    }
}

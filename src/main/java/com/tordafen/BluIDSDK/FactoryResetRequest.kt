/*
 * Suspend lambda that factory-resets a device and, on success, reboots it. It then clears the
 * device's pending-request mark and resumes the caller with the reset error. On either path the
 * mark is removed before the caller resumes.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BluIDSDKFactoryResetDeviceClosure3x1x1x1(
    private val bluPOINTAPI: BluPOINTAPI,
    private val sdk: BluIDSDK,
    private val deviceId: String,
    private val continuation: Continuation<BluIDSDKError?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val error = bluPOINTAPI.factoryReset()
        val logString = "factoryReset error: $error"
        print(logString)
        PrintLogger.logDebug("log string : ", logString)

        // A failed reset skips the reboot and hands its error straight back.
        if (error != null) {
            sdk.m_isAPIRequested.remove(deviceId)
            continuation.resume(error)
            return
        }

        // A successful factory reset is followed by a reboot of the device
        val rebootResponse = sdk.rebootDevice(deviceId, null)
        // The reboot result is only logged; it does not change what the caller receives.
        val rebootLogString = "rebootDevice error : ${rebootResponse.error}"
        print(rebootLogString)
        PrintLogger.logDebug(sdk.TAG, rebootLogString)

        sdk.m_isAPIRequested.remove(deviceId)

        // The earlier return leaves error null here, so a failed reboot still reports success.
        continuation.resume(error)
    }
}

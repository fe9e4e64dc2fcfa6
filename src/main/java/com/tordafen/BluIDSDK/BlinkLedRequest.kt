/*
 * Suspend lambda that clears the device's pending-request mark, asks the device to blink its LED
 * and resumes the waiting caller with the resulting error or null.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BluIDSDKBlinkLEDClosure3x1x1x1(
    private val sdk: BluIDSDK,
    private val deviceId: String,
    private val continuation: Continuation<BluIDSDKError?>,
    private val bluPOINTAPI: BluPOINTAPI,
    private val timeInSeconds: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The mark is removed before the blink runs, not after.
        sdk.m_isAPIRequested.remove(deviceId)
        continuation.resume(bluPOINTAPI.blinkLED(timeInSeconds))
    }
}

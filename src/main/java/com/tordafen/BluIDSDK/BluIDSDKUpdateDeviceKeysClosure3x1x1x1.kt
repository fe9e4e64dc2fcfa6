package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

/**
 * Bridges updateKeys into a suspended caller by resuming the continuation with its result; a
 * Continuation may be resumed only once. The device stays marked busy until the key write ends.
 */
internal class BluIDSDKUpdateDeviceKeysClosure3x1x1x1(
    private val bluPOINTAPI: BluPOINTAPI,
    private val sdk: BluIDSDK,
    private val deviceId: String,
    private val key: String,
    private val continuation: Continuation<BluIDSDKError?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val error = try {
            bluPOINTAPI.updateKeys(key)
        } finally {
            sdk.m_isAPIRequested.remove(deviceId)
        }
        continuation.resume(error)
    }
}

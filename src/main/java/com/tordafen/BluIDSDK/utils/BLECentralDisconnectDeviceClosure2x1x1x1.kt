/*
 * Resumes the held Boolean continuation with isSuccess whenever this coroutine block runs.
 */
package com.tordafen.BluIDSDK.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

internal class BLECentralDisconnectDeviceClosure2x1x1x1(
    private val continuation: Continuation<Boolean>,
    private val isSuccess: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This must run at most once, because a continuation can only be resumed once.
        continuation.resume(isSuccess)
    }
}

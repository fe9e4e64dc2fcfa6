/*
 * Suspend closure that, when run, calls the stored Boolean callback with true and ignores the
 * scope argument.
 */
package com.tordafen.BluIDSDK.utils

import kotlinx.coroutines.CoroutineScope

internal class BLECentralOnConnectionStateChangeClosure2x1x1x1(
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(true)
    }
}

/*
 * Suspend closure that, when run, calls the API's onSoftDisconnect handler only if one is set,
 * ignoring the scope argument.
 */
package com.tordafen.BluIDSDK.utils

import com.tordafen.BluIDSDK.api.BluPOINTAPI

import kotlinx.coroutines.CoroutineScope

internal class BLECentralOnConnectionStateChangeClosure2x5x1(
    private val bluPOINTAPI: BluPOINTAPI
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bluPOINTAPI.onSoftDisconnect?.let { it() }
    }
}

/*
 * A coroutine block that calls the held callback with true whenever it runs, and does nothing
 * else.
 */
package com.tordafen.BluIDSDK.utils

import kotlinx.coroutines.CoroutineScope

internal class BLECentralOnServicesDiscoveredClosure2x1x6x1x1(
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(true)
    }
}

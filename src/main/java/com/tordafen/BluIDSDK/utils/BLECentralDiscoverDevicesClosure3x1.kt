/*
 * A coroutine block that only calls sendScannedResult on the held BLECentral each time it runs.
 */
package com.tordafen.BluIDSDK.utils

import kotlinx.coroutines.CoroutineScope

internal class BLECentralDiscoverDevicesClosure3x1(
    private val central: BLECentral
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        central.sendScannedResult()
    }
}

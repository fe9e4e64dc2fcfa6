/*
 * Suspend closure that reports a disconnect by calling onManualDisconnect with true, then passing
 * the device address to the central's disconnect callback, skipping either if unset.
 */
package com.tordafen.BluIDSDK.utils

import kotlinx.coroutines.CoroutineScope

internal class BLECentralOnConnectionStateChangeClosure2x3(
    private val central: BLECentral,
    private val deviceAddress: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        central.onManualDisconnect?.let { it(true) }
        central.m_disconnectCallback?.let { it(deviceAddress) }
    }
}

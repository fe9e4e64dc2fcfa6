/*
 * Suspend closure that passes the device address to the central's disconnect callback if one is
 * set; unlike its siblings, it does not call onManualDisconnect.
 */
package com.tordafen.BluIDSDK.utils

import kotlinx.coroutines.CoroutineScope

internal class BLECentralOnConnectionStateChangeClosure2x4(
    private val central: BLECentral,
    private val deviceAddress: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        central.m_disconnectCallback?.let {
            it(deviceAddress)
        }
    }
}

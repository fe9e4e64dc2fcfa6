/*
 * A coroutine block that passes true and null details to the pending connect callback, if set,
 * then clears it.
 */
package com.tordafen.BluIDSDK.utils

import kotlinx.coroutines.CoroutineScope

internal class BLECentralOnServicesDiscoveredClosure2x1x8(
    private val central: BLECentral
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        central.m_connectCallback?.invoke(true, null)
        central.m_connectCallback = null
    }
}

/*
 * A coroutine block that passes true and the Device_Details held in the AtomicReference when it
 * runs (possibly null) to the pending connect callback, then clears that callback.
 */
package com.tordafen.BluIDSDK.utils

import com.tordafen.BluIDSDK.models.Device_Details
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class BLECentralOnServicesDiscoveredClosure2x1x5(
    private val central: BLECentral,
    private val deviceInfo: AtomicReference<Device_Details?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        central.m_connectCallback?.invoke(true, deviceInfo.get())
        central.m_connectCallback = null
    }
}

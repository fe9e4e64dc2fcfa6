/*
 * Sets the updater's safe-disconnect flag, then disconnects the device at the current GATT
 * address.
 */
package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import kotlinx.coroutines.CoroutineScope

// Marks the disconnect as intended and disconnects the device
internal class FirmwareUpdaterStartFirmwareUpdateInternalStartUpdateClosure2x2x1(
    private val updater: FirmwareUpdater,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before the disconnect call, so it is already true when the disconnect
        // happens.
        updater.m_isSafeDisconnect = true
        updater.mBluPOINTAPI.m_bleCentral.disconnectDevice(updater.mBluPOINTAPI.m_gatt.device.address)
    }
}

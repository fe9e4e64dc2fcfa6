/*
 * Suspend closure that finishes a disconnect: it drops the device from the central's connected map
 * and closes its GATT unless the updater flags a safe disconnect, then reports through both
 * callbacks.
 */
package com.tordafen.BluIDSDK.utils

import android.bluetooth.BluetoothGatt

import com.tordafen.BluIDSDK.api.BluPOINTAPI

import kotlinx.coroutines.CoroutineScope

internal class BLECentralOnConnectionStateChangeClosure2x5x2(
    private val bluPOINTAPI: BluPOINTAPI,
    private val central: BLECentral,
    private val deviceAddress: String,
    private val gatt: BluetoothGatt
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Keep the device and GATT open while the firmware updater expects a safe disconnect
        if (!bluPOINTAPI.m_firmwareUpdater.m_isSafeDisconnect) {
            central.m_connectedDevice.remove(deviceAddress)
            // Once closed, this BluetoothGatt object can no longer be used, so a new connection
            // needs a fresh GATT.
            gatt.close()
        }

        // These callbacks run in both branches, so listeners hear of the disconnect even when the
        // GATT stays open.
        central.onManualDisconnect?.let { it(true) }
        central.m_disconnectCallback?.let { it(deviceAddress) }
    }
}

/*
 * Suspend closure that forwards a changed characteristic and its GATT to the central's
 * postponeNotificationHandler.
 */
package com.tordafen.BluIDSDK.utils

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import kotlinx.coroutines.CoroutineScope

internal class BLECentralOnCharacteristicChangedClosure2x1x1x1(
    private val central: BLECentral,
    private val bleGatt: BluetoothGatt,
    private val characteristic: BluetoothGattCharacteristic
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The timestamp is taken when this closure runs, not when the notification arrived.
        central.postponeNotificationHandler(bleGatt, characteristic, System.currentTimeMillis())
    }
}

/*
 * Bundles a BLE scan result with the time it was recorded, plus a GATT connection, characteristic
 * and device details that can be set later.
 */
package com.tordafen.BluIDSDK.models

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult

data class BLEPeripheral(
    val deviceDataContainer: ScanResult,
    val lastReported: Long = System.currentTimeMillis(),
    var gatt: BluetoothGatt? = null,
    var characteristic: BluetoothGattCharacteristic? = null,
    var blupointDetails: Device_Information? = null
)

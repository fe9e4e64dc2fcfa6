/*
 * Suspend closure that stores a scan result in the central's scanned-device map, keyed by device
 * address.
 */
package com.tordafen.BluIDSDK.utils

import android.bluetooth.le.ScanResult

import com.tordafen.BluIDSDK.models.BLEPeripheral

import kotlinx.coroutines.CoroutineScope

internal class BLECentralOnScanResultClosure1x1(
    private val central: BLECentral,
    private val result: ScanResult
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        central.m_scannedDevicesLock.lock()
        // A repeat sighting of the same address replaces the earlier BLEPeripheral rather than
        // adding a second entry.
        central.m_scannedDevices[result.device.address] = BLEPeripheral(result)
        central.m_scannedDevicesLock.unlock()
    }
}

/*
 * A single-method listener that a scanner calls once for each device it accepts.
 */
package com.dallanex.kastlesdk.ble.bluetooth;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/**
 * Receives each device a scanner accepted.
 */
public interface KSBLEDeviceScanCallback {
    void onScanBLEDevice(KSBLEDevice bleDevice);
}

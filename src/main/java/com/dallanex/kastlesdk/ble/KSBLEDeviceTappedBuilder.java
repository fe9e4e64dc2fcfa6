/*
 * Turns a scanned device into the one to connect to after a tap; callers must handle a null
 * result.
 */
package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/**
 * Builds the device to connect to when a reader is tapped, from its scanned device; null when
 * it cannot be connected now.
 */
public interface KSBLEDeviceTappedBuilder {
    KSBLEDevice buildTappedDeviceInstance(KSBLEDevice scannedDevice);
}

/*
 * A single-method handler called with each device to process.
 */
package com.dallanex.kastlesdk.ble.bluetooth;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/**
 * Processes one scanned or tapped device of its type.
 */
public interface KSBLEDeviceProcessor {
    void process(KSBLEDevice bleDevice);
}

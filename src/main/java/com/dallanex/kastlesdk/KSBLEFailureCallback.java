/*
 * A single-method listener that the SDK calls with an error model describing the failed BLE
 * process.
 */
package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;

/**
 * Told (on the main thread) when the BLE process failed and the app should restart it.
 */
public interface KSBLEFailureCallback {
    void onBLEProcessFailed(KSBLEReaderErrorModel errorModel);
}

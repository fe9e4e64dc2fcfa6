/*
 * Controls one scanner: two startScan overloads, one bounded by a timeout, plus process for
 * results and getter/setter pairs for its scanning state.
 */
package com.dallanex.kastlesdk.ble.bluetooth;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/**
 * A scanner for one reader type.
 */
public interface KSBLEScanner {
    boolean startScan();

    boolean startScan(long timeoutInMillis);

    void stopScan();

    void process(KSBLEDevice scannedDevice);

    boolean isScanningInProgress();

    void updateScanningInProgress(boolean status);

    long getLastBLEScannedStartTime();

    void updateLastBLEScannedStartTime(long scanTime);
}

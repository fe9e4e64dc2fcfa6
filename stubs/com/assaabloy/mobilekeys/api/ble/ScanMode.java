// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

import android.bluetooth.le.ScanSettings;

/** Trade-off between how quickly readers are found and battery use. */
public enum ScanMode {
    OPTIMIZE_POWER_CONSUMPTION(ScanSettings.SCAN_MODE_LOW_POWER),
    BALANCED(ScanSettings.SCAN_MODE_BALANCED),
    OPTIMIZE_PERFORMANCE(ScanSettings.SCAN_MODE_LOW_LATENCY);

    private final int androidScanMode;

    ScanMode(int androidScanMode) {
        this.androidScanMode = androidScanMode;
    }

    /** The android.bluetooth.le.ScanSettings mode to scan with. */
    public int androidScanMode() {
        return androidScanMode;
    }
}

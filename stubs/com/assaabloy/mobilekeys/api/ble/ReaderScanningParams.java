// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.ble;

import com.assaabloy.mobilekeys.api.ble.filter.AmnesiacArmaSignalFilter;

/** How scanned readers' signals are treated: by default each reader's RSSI is smoothed by an ARMA filter. */
public class ReaderScanningParams {
    /** This build's defaults (the SDK's are not known): half of each step, forgotten after 5 s without scans. */
    private static final double ARMA_COEFFICIENT = 0.5;
    private static final long FORGET_MILLIS = 5000;

    private final SignalFilterCreator signalFilterCreator;

    public ReaderScanningParams() {
        this(deviceId -> new AmnesiacArmaSignalFilter(ARMA_COEFFICIENT, FORGET_MILLIS));
    }

    public ReaderScanningParams(SignalFilterCreator signalFilterCreator) {
        this.signalFilterCreator = signalFilterCreator;
    }

    public SignalFilterCreator getSignalFilterCreator() {
        return signalFilterCreator;
    }
}

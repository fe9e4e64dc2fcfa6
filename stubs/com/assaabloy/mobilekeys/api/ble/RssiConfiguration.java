// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

/** RSSI thresholds (dBm) a reader advertises: where motion and tap openings start, and its responder/idle levels. */
public class RssiConfiguration {
    private final int rssiInitiatorsOuter;
    private final int rssiInitiatorsInner;
    private final int rssiResponders;
    private final int rssiIdle;

    public RssiConfiguration(int rssiInitiatorsOuter, int rssiInitiatorsInner, int rssiResponders, int rssiIdle) {
        this.rssiInitiatorsOuter = rssiInitiatorsOuter;
        this.rssiInitiatorsInner = rssiInitiatorsInner;
        this.rssiResponders = rssiResponders;
        this.rssiIdle = rssiIdle;
    }

    public int getRssiInitiatorsOuter() {
        return rssiInitiatorsOuter;
    }

    public int getRssiInitiatorsInner() {
        return rssiInitiatorsInner;
    }

    public int getRssiResponders() {
        return rssiResponders;
    }

    public int getRssiIdle() {
        return rssiIdle;
    }
}

// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

/** Offset added to the measured RSSI: a higher sensitivity treats readers as nearer. */
public enum RssiSensitivity {
    LOW(-5),
    NORMAL(0),
    HIGH(5);

    private final int value;

    RssiSensitivity(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}

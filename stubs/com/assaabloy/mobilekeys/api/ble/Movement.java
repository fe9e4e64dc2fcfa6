// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

/** Whether the reader's signal is getting stronger or weaker over the last scans. */
public enum Movement {
    APPROACHING,
    RECEDING,
    STILL,
    UNKNOWN
}

// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.ble;

/** The state of a BLE session with a reader. */
public enum SessionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}

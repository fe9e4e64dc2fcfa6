// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

/** Which BLE roles the phone takes: scanning for readers (central), being found by them (peripheral), or both. */
public enum BluetoothMode {
    CENTRAL(true, false),
    PERIPHERAL(false, true),
    DUAL(true, true);

    public final boolean central;
    public final boolean peripheral;

    BluetoothMode(boolean central, boolean peripheral) {
        this.central = central;
        this.peripheral = peripheral;
    }

    public boolean getCentral() {
        return central;
    }

    public boolean getPeripheral() {
        return peripheral;
    }
}

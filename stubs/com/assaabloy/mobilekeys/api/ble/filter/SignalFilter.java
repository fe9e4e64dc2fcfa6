// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.ble.filter;

/** Smooths a reader's RSSI readings: each reading in, the filtered value out. */
public interface SignalFilter {
    double filter(int rssi);
}

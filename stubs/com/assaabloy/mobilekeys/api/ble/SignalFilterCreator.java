// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.ble;

import com.assaabloy.mobilekeys.api.ble.filter.SignalFilter;

/** Makes the RSSI filter of each reader found. */
public interface SignalFilterCreator {
    SignalFilter createFilter(String deviceId);
}

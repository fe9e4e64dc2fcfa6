// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.RssiSensitivity;

import java.util.Set;

/** What this device model is verified to support, and the RSSI sensitivity recommended for it. */
public interface DeviceEligibility {
    boolean bleVerified();

    boolean nfcVerified();

    RssiSensitivity recommendedRssiSensitivity();

    boolean supportsSeamless();

    boolean supportsTap();

    boolean supportsTwistAndGo();

    Set<OpeningType> verifiedBleOpeningTypes();
}

// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.internal.statistics;

import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.RssiSensitivity;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

/**
 * The eligibility server's statistics for a device model: per opening type (and "NFC") whether
 * it is verified, and the RSSI compensation to use. JSON: {"verified": {"MOTION": true, ...},
 * "rssiCompensation": "NORMAL"}.
 */
public class ThunderhoofStatistics {
    private final Map<String, Boolean> verified;
    private final String rssiCompensation;

    public ThunderhoofStatistics(Map<String, Boolean> verified, String rssiCompensation) {
        this.verified = verified;
        this.rssiCompensation = rssiCompensation;
    }

    public static ThunderhoofStatistics fromJson(String json) {
        return new Gson().fromJson(json, ThunderhoofStatistics.class);
    }

    public boolean supportsNfc() {
        return isVerified("NFC");
    }

    public boolean supportsOpeningType(OpeningType openingType) {
        return isVerified(openingType.name());
    }

    public RssiSensitivity rssiCompensation() {
        for (RssiSensitivity sensitivity : RssiSensitivity.values()) {
            if (sensitivity.name().equalsIgnoreCase(rssiCompensation)) {
                return sensitivity;
            }
        }
        return RssiSensitivity.NORMAL;
    }

    private boolean isVerified(String name) {
        Map<String, Boolean> map = verified == null ? Collections.<String, Boolean>emptyMap() : verified;
        return Boolean.TRUE.equals(map.get(name));
    }
}

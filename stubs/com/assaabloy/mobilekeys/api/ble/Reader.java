// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

import gallera.BleProfileInfo;

import java.util.Collection;

/**
 * A reader found by scanning: its address, name, advertised profile and the RSSI seen. A reader
 * is in motion range from its profile's outer initiator threshold and in tap (proximity) range
 * from its inner one.
 */
public abstract class Reader extends Device {
    /** Thresholds used when the reader advertises no profile. */
    private static final RssiConfiguration DEFAULT_RSSI = new RssiConfiguration(-65, -45, -75, -85);

    private final BleProfileInfo bleProfileInfo;

    protected Reader(String address, String name, BleProfileInfo bleProfileInfo) {
        super(address, name);
        this.bleProfileInfo = bleProfileInfo;
    }

    public BleProfileInfo getBleProfileInfo() {
        return bleProfileInfo;
    }

    public RssiConfiguration getRssiConfiguration() {
        RssiConfiguration configuration = bleProfileInfo == null ? null : bleProfileInfo.getRssiConfiguration();
        return configuration == null ? DEFAULT_RSSI : configuration;
    }

    /** RSSI after filtering and the sensitivity offset. */
    public abstract int rssi();

    /** RSSI as last measured. */
    public abstract int rawRssi();

    public abstract long lastScanTimeStamp();

    public abstract Collection<Long> scanHistory();

    public abstract Movement getMovement();

    public boolean isInMotionRange() {
        return rssi() >= getRssiConfiguration().getRssiInitiatorsOuter();
    }

    public boolean isInProximityRange() {
        return rssi() >= getRssiConfiguration().getRssiInitiatorsInner();
    }
}

// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

import com.assaabloy.mobilekeys.api.ble.filter.SignalFilter;

import gallera.BleProfileInfo;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;

/**
 * A reader found by scanning: its address, name, advertised profile and the RSSI seen. A reader
 * is in motion range from its profile's outer initiator threshold and in tap (proximity) range
 * from its inner one.
 */
public abstract class Reader extends Device {
    /** Thresholds used when the reader advertises no profile. */
    private static final RssiConfiguration DEFAULT_RSSI = new RssiConfiguration(-65, -45, -75, -85);

    private static final int HISTORY = 10;

    private final BleProfileInfo bleProfileInfo;
    private final ScanData scanData;

    protected Reader(String address, String name, BleProfileInfo bleProfileInfo) {
        this(address, name, bleProfileInfo, null);
    }

    /** A reader whose scans are recorded ({@link #onScanned}), its RSSI through the filter when one is given. */
    protected Reader(String address, String name, BleProfileInfo bleProfileInfo, SignalFilter signalFilter) {
        super(address, name);
        this.bleProfileInfo = bleProfileInfo;
        this.scanData = new ScanData(signalFilter);
    }

    /** Records one scan: the measured RSSI, the sensitivity offset added to the (filtered) value, the time. */
    public void onScanned(int rawRssi, int offset, long time) {
        scanData.add(rawRssi, offset, time);
    }

    protected ScanData scanData() {
        return scanData;
    }

    /** Approaching/receding from the last two recorded scans. */
    protected Movement currentMovement() {
        return scanData.getMovement();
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

    /** The scans recorded for a reader. */
    public static final class ScanData {
        private final SignalFilter signalFilter;
        private final Deque<Long> history = new ArrayDeque<>();
        private int rawRssi;
        private int rssi;
        private int previousRssi;
        private long lastScanTimeStamp;

        ScanData(SignalFilter signalFilter) {
            this.signalFilter = signalFilter;
        }

        synchronized void add(int raw, int offset, long time) {
            int value = (signalFilter == null ? raw : (int) Math.round(signalFilter.filter(raw))) + offset;
            previousRssi = history.isEmpty() ? value : rssi;
            rawRssi = raw;
            rssi = value;
            lastScanTimeStamp = time;
            history.addLast(time);
            if (history.size() > HISTORY) {
                history.removeFirst();
            }
        }

        public synchronized int getRssi() {
            return rssi;
        }

        public synchronized int getRawRssi() {
            return rawRssi;
        }

        public synchronized long getLastScanTimeStamp() {
            return lastScanTimeStamp;
        }

        public synchronized Collection<Long> getScanHistory() {
            return new ArrayList<>(history);
        }

        synchronized Movement getMovement() {
            if (history.size() < 2) {
                return Movement.UNKNOWN;
            }
            return rssi > previousRssi ? Movement.APPROACHING : rssi < previousRssi ? Movement.RECEDING : Movement.STILL;
        }
    }
}

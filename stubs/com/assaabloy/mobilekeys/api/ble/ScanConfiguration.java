// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.util.SparseArray;

import com.assaabloy.mobilekeys.api.ble.util.UuidPair;

import gallera.BleProfile;
import gallera.ConnectionParams;
import gallera.ScanConfig;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** What to scan for (the lock service codes), which triggers decide openings, and how to scan. */
public class ScanConfiguration implements ScanConfig {
    /**
     * UUID prefixes (30 hex digits and dashes; the lock service code fills the last six digits) of the
     * readers' GATT service and characteristic in this build (the SDK's are not known).
     */
    public static final String SERVICE_UUID_PREFIX = "0000f000-0000-1000-8000-00805f";
    public static final String CHARACTERISTIC_UUID_PREFIX = "0000f001-0000-1000-8000-00805f";
    private static final long SCAN_TIMEOUT_MS = 20000;
    private static final long SCAN_CLEANUP_INTERVAL_MS = 5000;

    private final RootOpeningTrigger rootOpeningTrigger;
    private final int[] lockServiceCodes;
    private volatile BluetoothMode bluetoothMode;
    private final gallera.ModeNotifier modeNotifier = new gallera.ModeNotifier();
    private volatile ScanMode scanMode;
    private volatile RssiSensitivity rssiSensitivity;

    private ScanConfiguration(Builder builder) {
        this.rootOpeningTrigger = new RootOpeningTrigger(builder.triggers);
        this.lockServiceCodes = builder.lockServiceCodes;
        this.bluetoothMode = builder.bluetoothMode;
        this.scanMode = builder.scanMode;
        this.rssiSensitivity = builder.rssiSensitivity;
    }

    private final ReaderScanningParams readerScanningParams = new ReaderScanningParams();
    private final ConnectionParams readerConnectionParams = new ConnectionParams();

    public ReaderScanningParams getReaderScanningParams() {
        return readerScanningParams;
    }

    /** How the phone connects to a reader. */
    public ConnectionParams getReaderConnectionParams() {
        return readerConnectionParams;
    }

    public RootOpeningTrigger getRootOpeningTrigger() {
        return rootOpeningTrigger;
    }

    public int[] getLockServiceCodes() {
        return lockServiceCodes.clone();
    }

    public BluetoothMode getBluetoothMode() {
        return bluetoothMode;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public RssiSensitivity getRssiSensitivity() {
        return rssiSensitivity;
    }

    public void setRssiSensitivity(RssiSensitivity rssiSensitivity) {
        this.rssiSensitivity = rssiSensitivity;
    }

    /** Whether a reader advertising this lock service code belongs to the configuration. */
    public boolean acceptsLockServiceCode(int code) {
        for (int c : lockServiceCodes) {
            if (c == code) {
                return true;
            }
        }
        return false;
    }

    public BluetoothMode bluetoothMode() {
        return bluetoothMode;
    }

    /** Changes the Bluetooth mode; the registered mode listener is told of it. */
    public void setBluetoothMode(BluetoothMode mode) {
        BluetoothMode old = bluetoothMode;
        bluetoothMode = mode;
        modeNotifier.notifyModeChange(old, mode);
    }

    /** Registers the listener told of mode changes (the implementation's BLE dispatcher). */
    public void bhh0068h006800680068(gallera.ModeNotifier.ModeListener listener) {
        modeNotifier.setListener(listener);
    }

    /** Unregisters the mode listener. */
    public void b0068h0068h006800680068() {
        modeNotifier.clearListener();
    }

    @Override
    public SparseArray<byte[]> defaultAdvertisementVendorData() {
        return new SparseArray<>();
    }

    /** The service and characteristic UUIDs of each lock service code, in the configured order. */
    @Override
    public Map<Integer, UuidPair> lockServiceCodeUuids() {
        Map<Integer, UuidPair> uuids = new LinkedHashMap<>();
        for (int code : lockServiceCodes) {
            uuids.put(code, new UuidPair(BleProfile.uuidForDoor(SERVICE_UUID_PREFIX, code),
                    BleProfile.uuidForDoor(CHARACTERISTIC_UUID_PREFIX, code)));
        }
        return uuids;
    }

    @Override
    public RssiSensitivity rssiSensitivity() {
        return rssiSensitivity;
    }

    @Override
    public long scanCleanupInterval() {
        return SCAN_CLEANUP_INTERVAL_MS;
    }

    @Override
    public ScanFilter.Builder scanFilterBuilder() {
        return new ScanFilter.Builder();
    }

    @Override
    public ScanMode scanMode() {
        return scanMode;
    }

    @Override
    public ScanSettings scanSettings() {
        return new ScanSettings.Builder().setScanMode(scanMode.androidScanMode()).build();
    }

    @Override
    public long scanTimeout() {
        return SCAN_TIMEOUT_MS;
    }

    public static class Builder {
        private final OpeningTrigger[] triggers;
        private final int[] lockServiceCodes;
        private BluetoothMode bluetoothMode = BluetoothMode.CENTRAL;
        private ScanMode scanMode = ScanMode.BALANCED;
        private RssiSensitivity rssiSensitivity = RssiSensitivity.NORMAL;

        /** @throws IllegalArgumentException without a trigger or a lock service code */
        public Builder(OpeningTrigger[] triggers, int... lockServiceCodes) {
            if (triggers == null || triggers.length == 0) {
                throw new IllegalArgumentException("at least one opening trigger is required");
            }
            if (lockServiceCodes == null || lockServiceCodes.length == 0) {
                throw new IllegalArgumentException("at least one lock service code is required");
            }
            this.triggers = Arrays.copyOf(triggers, triggers.length);
            this.lockServiceCodes = lockServiceCodes.clone();
        }

        /** The mode, where the device can act as a BLE peripheral; otherwise central only. */
        public Builder setBluetoothModeIfSupported(BluetoothMode mode) {
            this.bluetoothMode = mode;
            return this;
        }

        public Builder setScanMode(ScanMode scanMode) {
            this.scanMode = scanMode;
            return this;
        }

        public Builder setRssiSensitivity(RssiSensitivity rssiSensitivity) {
            this.rssiSensitivity = rssiSensitivity;
            return this;
        }

        public ScanConfiguration build() {
            return new ScanConfiguration(this);
        }
    }
}

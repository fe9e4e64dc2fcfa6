// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

import java.util.Arrays;

/** What to scan for (the lock service codes), which triggers decide openings, and how to scan. */
public class ScanConfiguration {
    private final RootOpeningTrigger rootOpeningTrigger;
    private final int[] lockServiceCodes;
    private final BluetoothMode bluetoothMode;
    private volatile ScanMode scanMode;
    private volatile RssiSensitivity rssiSensitivity;

    private ScanConfiguration(Builder builder) {
        this.rootOpeningTrigger = new RootOpeningTrigger(builder.triggers);
        this.lockServiceCodes = builder.lockServiceCodes;
        this.bluetoothMode = builder.bluetoothMode;
        this.scanMode = builder.scanMode;
        this.rssiSensitivity = builder.rssiSensitivity;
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

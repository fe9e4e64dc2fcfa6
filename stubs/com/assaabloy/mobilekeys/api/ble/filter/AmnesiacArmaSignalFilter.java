// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.ble.filter;

import android.os.SystemClock;

/**
 * Auto-regressive moving average of the RSSI: each reading moves the value by {@code coefficient}
 * of its distance to it. After {@code forgetMillis} without readings the filter forgets the old
 * value and starts again from the next reading.
 */
public class AmnesiacArmaSignalFilter implements SignalFilter {
    private final double coefficient;
    private final long forgetMillis;
    private boolean hasValue;
    private double value;
    private long lastReadingTime;

    public AmnesiacArmaSignalFilter(double coefficient, long forgetMillis) {
        this.coefficient = coefficient;
        this.forgetMillis = forgetMillis;
    }

    @Override
    public synchronized double filter(int rssi) {
        long now = SystemClock.elapsedRealtime();
        if (!hasValue || now - lastReadingTime > forgetMillis) {
            value = rssi;
            hasValue = true;
        } else {
            value = value + coefficient * (rssi - value);
        }
        lastReadingTime = now;
        return value;
    }
}

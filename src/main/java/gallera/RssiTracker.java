/*
 * Keeps per-device signal state: each sample is smoothed by a SignalFilter and offset by a
 * sensitivity value, and its timestamp goes into a history holding the latest 50.
 */
package gallera;

import com.assaabloy.mobilekeys.api.ble.RssiSensitivity;
import com.assaabloy.mobilekeys.api.ble.filter.AmnesiacArmaSignalFilter;
import com.assaabloy.mobilekeys.api.ble.filter.SignalFilter;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Queue;

public final class RssiTracker {

    public static final int MAX_SAMPLES = 50;
    private static final int DEFAULT_RSSI = -127;

    private long lastSeenTime;

    private int adjustedRssi;

    private int lastRssi;

    private final Queue<Long> samples = new ArrayDeque(MAX_SAMPLES);

    private final SignalFilter filter;

    public RssiTracker() {
        this(new AmnesiacArmaSignalFilter(0.6, 2000L));
    }

    public RssiTracker(SignalFilter signalFilter) {
        this.filter = signalFilter;
        // adjustedRssi reads -127 until the first sample arrives, while lastRssi and lastSeenTime
        // read 0.
        this.adjustedRssi = DEFAULT_RSSI;
    }

    public int getLastRssi() {
        return lastRssi;
    }

    public int getAdjustedRssi() {
        return adjustedRssi;
    }

    /**
     * Returns the live queue itself, so callers see later additions and evictions.
     */
    public Collection<Long> getSamples() {
        return samples;
    }

    public void addSample(int rssi, long timestamp, RssiSensitivity rssiSensitivity) {
        lastSeenTime = timestamp;
        // The filtered value is truncated toward zero: a filter output of -70.6 becomes -70, and
        // with a sensitivity value of 5 the adjusted RSSI is -65.
        int filteredRssi = (int)filter.filter(rssi);
        adjustedRssi = filteredRssi + rssiSensitivity.value();
        lastRssi = rssi;
        samples.add(timestamp);
        // The 51st timestamp added evicts the oldest, leaving 50.
        if (samples.size() > MAX_SAMPLES) {
            samples.remove();
        }
    }

    public long getLastSeenTime() {
        return lastSeenTime;
    }
}

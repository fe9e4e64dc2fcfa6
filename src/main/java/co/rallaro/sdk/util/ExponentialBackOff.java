/*
 * Produces growing retry delays. Each nextBackOffMillis call returns the current interval and
 * doubles it for the next call, up to the cap. reset restarts both the interval and the
 * elapsed-time clock that decides when STOP comes back.
 */
package co.rallaro.sdk.util;

import java.io.IOException;

/**
 * Back-off that doubles from the initial interval up to the max interval; once the elapsed time
 * since the last reset passes the max elapsed time, nextBackOffMillis returns STOP (-1).
 */
public class ExponentialBackOff {
    public static final long STOP = -1L;

    private final long initialIntervalMillis;
    private final long maxIntervalMillis;
    private final long maxElapsedTimeMillis;
    private long currentIntervalMillis;
    private long startTimeMillis;

    private ExponentialBackOff(Builder builder) {
        this.initialIntervalMillis = builder.initialIntervalMillis;
        this.maxIntervalMillis = builder.maxIntervalMillis;
        this.maxElapsedTimeMillis = builder.maxElapsedTimeMillis;
        // Calling reset here starts the elapsed clock at build time, so the first sequence is
        // timed from construction.
        reset();
    }

    public final void reset() {
        currentIntervalMillis = initialIntervalMillis;
        startTimeMillis = System.currentTimeMillis();
    }

    public long nextBackOffMillis() throws IOException {
        // The elapsed check comes before the interval. With the defaults the calls give 500, 1000,
        // 2000, 4000, 8000, 16000, 32000, then 60000 (64000 capped), and 60000 from then on, until
        // more than 900000 ms have passed since reset.
        if (System.currentTimeMillis() - startTimeMillis > maxElapsedTimeMillis) {
            return STOP;
        }
        long interval = currentIntervalMillis;
        // The value returned is the one from before doubling, so the first call after reset gives
        // exactly the initial interval.
        currentIntervalMillis = Math.min(currentIntervalMillis * 2, maxIntervalMillis);
        return interval;
    }

    public static class Builder {
        /**
         * Defaults are half a second to start, a one-minute cap and fifteen minutes in all.
         */
        long initialIntervalMillis = 500;
        long maxIntervalMillis = 60_000;
        long maxElapsedTimeMillis = 900_000;

        public Builder setInitialIntervalMillis(long millis) {
            initialIntervalMillis = millis;
            return this;
        }

        public Builder setMaxIntervalMillis(long millis) {
            maxIntervalMillis = millis;
            return this;
        }

        public Builder setMaxElapsedTimeMillis(long millis) {
            maxElapsedTimeMillis = millis;
            return this;
        }

        public ExponentialBackOff build() {
            return new ExponentialBackOff(this);
        }
    }
}

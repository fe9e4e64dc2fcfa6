/*
 * An immutable value object. The four settings are fixed at construction and only read back, so
 * the delay arithmetic belongs to whoever consumes them.
 */
package gallera;

import java.util.concurrent.TimeUnit;

/**
 * How often and how far apart a {@link RetryTask} tries its work again: the first delay, the
 * factor each later delay is multiplied by, and the number of attempts after the first.
 */
public class RetryPolicy {

    private final int initialDelay;
    private final int backoffMultiplier;
    private final int maxAttempts;
    private final TimeUnit timeUnit;

    /**
     * There are no range checks, so zero or negative values are stored as given.
     */
    public RetryPolicy(int initialDelay, int backoffMultiplier, int maxAttempts, TimeUnit timeUnit) {
        this.initialDelay = initialDelay;
        this.backoffMultiplier = backoffMultiplier;
        this.maxAttempts = maxAttempts;
        this.timeUnit = timeUnit;
    }

    public static RetryPolicy defaultPolicy() {
        // Defaults: a 2-second first delay, a multiplier of 2 and 5 further attempts. If each
        // delay is the previous one times the multiplier, the waits are 2, 4, 8, 16 and 32
        // seconds, 62 in all.
        return new RetryPolicy(2, 2, 5, TimeUnit.SECONDS);
    }

    public int initialDelay() {
        return initialDelay;
    }

    public int backoffMultiplier() {
        return backoffMultiplier;
    }

    public int maxAttempts() {
        return maxAttempts;
    }

    public TimeUnit timeUnit() {
        return timeUnit;
    }
}

/*
 * An immutable outcome of a health read, created only through three factories because the
 * constructors are private. Each factory sets one field and leaves the others null or zero:
 * COMPLETE carries the combined result, ERROR carries a message, and AUTO_RETRY carries a retry
 * count.
 */
package co.rallaro.sdk.services;

import co.rallaro.sdk.api.HealthResult;

/**
 * Keeps track of Health GATT operation read status.
 */
public class HealthReadStatus {
    public final String error;

    public final HealthResult complete;

    /**
     * This is zero for COMPLETE and ERROR, so AUTO_RETRY(0) cannot be told apart from them by this
     * field alone.
     */
    public final int retrying;

    private HealthReadStatus(HealthResult complete) {
        this.error = null;
        this.complete = complete;
        this.retrying = 0;
    }

    private HealthReadStatus(String error) {
        this.error = error;
        this.complete = null;
        this.retrying = 0;
    }

    private HealthReadStatus(int retrying) {
        this.error = null;
        this.complete = null;
        this.retrying = retrying;
    }

    public static HealthReadStatus COMPLETE(HealthResult healthResult) {
        return new HealthReadStatus(healthResult);
    }

    public static HealthReadStatus ERROR(String message) {
        return new HealthReadStatus(message);
    }

    public static HealthReadStatus AUTO_RETRY(int retryCount) {
        return new HealthReadStatus(retryCount);
    }
}

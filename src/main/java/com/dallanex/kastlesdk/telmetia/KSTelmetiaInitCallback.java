/*
 * Has no error method, so setup can only report the enrollment flag.
 */
package com.dallanex.kastlesdk.telmetia;

/**
 * Result of setting up the lock SDK: whether the device is enrolled.
 */
public interface KSTelmetiaInitCallback {
    void onSuccess(boolean isEnrolled);
}

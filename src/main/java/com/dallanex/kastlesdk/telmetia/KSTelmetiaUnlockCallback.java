/*
 * Success carries no data; failure carries only a message string.
 */
package com.dallanex.kastlesdk.telmetia;

/**
 * Result of an unlock attempt on a lock.
 */
public interface KSTelmetiaUnlockCallback {
    void success();

    void failure(String message);
}

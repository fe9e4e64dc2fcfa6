/*
 * Listener for one Origo transaction: progress events, then either completion or failure.
 */
package com.selbevia.origo.api;

/** Outcome of an Origo transaction, with progress events on the way. */
public interface OrigoMobileKeysProgressCallback {
    void handleMobileKeysTransactionProgress(OrigoProgressEvent event);

    void handleMobileKeysTransactionCompleted();

    void handleMobileKeysTransactionFailed(OrigoMobileKeysException exception);
}

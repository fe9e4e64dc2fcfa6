/*
 * Adapts the mobile-keys SDK to the Origo API. Listing wraps each SDK key in an OrigoMobileKey and
 * turns SDK failures into OrigoMobileKeysException. Update and unregister transactions pass
 * through adapt, which translates the SDK's completion and failure callbacks and adds progress
 * events named after the step.
 */
package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;

import java.util.ArrayList;
import java.util.List;

/** The Origo view of the endpoint's keys and transactions, over the mobile-keys SDK. */
public class OrigoMobileKeys {
    private final MobileKeys mobileKeys;

    OrigoMobileKeys(MobileKeys mobileKeys) {
        this.mobileKeys = mobileKeys;
    }

    /**
     * Returns a new list each call, so changing it does not affect the SDK; an SDK failure
     * surfaces as OrigoMobileKeysException carrying the same error code.
     */
    public List<OrigoMobileKey> listMobileKeys() throws OrigoMobileKeysException {
        try {
            List<OrigoMobileKey> keys = new ArrayList<>();
            for (MobileKey key : mobileKeys.listMobileKeys()) {
                keys.add(new OrigoMobileKey(key));
            }
            return keys;
        } catch (MobileKeysException e) {
            throw new OrigoMobileKeysException(e);
        }
    }

    public void endpointUpdate(OrigoMobileKeysProgressCallback callback) {
        mobileKeys.endpointUpdate(adapt("update", callback));
    }

    public void unregisterEndpoint(OrigoMobileKeysProgressCallback callback) {
        mobileKeys.unregisterEndpoint(adapt("unregister", callback));
    }

    /**
     * The 0% event is sent synchronously while the SDK callback is built, so it reaches the caller
     * before the SDK call starts. Completion sends 100% and then completed; failure sends no 100%
     * event, only the failure.
     */
    private static MobileKeysCallback adapt(final String step, final OrigoMobileKeysProgressCallback callback) {
        callback.handleMobileKeysTransactionProgress(new OrigoProgressEvent(step, 0));
        return new MobileKeysCallback() {
            @Override
            public void handleMobileKeysTransactionCompleted() {
                callback.handleMobileKeysTransactionProgress(new OrigoProgressEvent(step, 100));
                callback.handleMobileKeysTransactionCompleted();
            }

            @Override
            public void handleMobileKeysTransactionFailed(MobileKeysException exception) {
                callback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException(exception));
            }
        };
    }
}

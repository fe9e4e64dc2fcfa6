/*
 * Eager singleton front door that asks the mobile-keys SDK's own singleton whether it is
 * initialized and, if so, wraps its key store.
 */
package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.MobileKeysApi;

/** Entry point of the Origo API; runs on the mobile-keys SDK once that is initialized. */
public final class OrigoMobileKeysApi {
    private static final OrigoMobileKeysApi INSTANCE = new OrigoMobileKeysApi();

    private OrigoMobileKeysApi() {
    }

    public static OrigoMobileKeysApi getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return MobileKeysApi.getInstance().isInitialized();
    }

    /** @throws IllegalStateException before the SDK is initialized */
    public OrigoMobileKeys getMobileKeys() {
        // Returns a new OrigoMobileKeys around the SDK's key store on every call.
        return new OrigoMobileKeys(MobileKeysApi.getInstance().getMobileKeys());
    }
}

// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera, com.selbevia and the app call.
package com.assaabloy.mobilekeys.api;

/**
 * Entry point of the mobile-keys SDK. The implementation (gallera) registers its MobileKeys when it
 * is initialized; until then getMobileKeys fails.
 */
public final class MobileKeysApi {
    private static final MobileKeysApi INSTANCE = new MobileKeysApi();

    private volatile MobileKeys mobileKeys;

    private MobileKeysApi() {
    }

    public static MobileKeysApi getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return mobileKeys != null;
    }

    /** @throws IllegalStateException before the SDK is initialized */
    public MobileKeys getMobileKeys() {
        MobileKeys keys = mobileKeys;
        if (keys == null) {
            throw new IllegalStateException("MobileKeysApi is not initialized");
        }
        return keys;
    }

    void setMobileKeys(MobileKeys mobileKeys) {
        this.mobileKeys = mobileKeys;
    }
}

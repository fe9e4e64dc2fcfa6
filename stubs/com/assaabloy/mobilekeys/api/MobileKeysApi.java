// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera, com.selbevia and the app call.
package com.assaabloy.mobilekeys.api;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.ReaderConnectionController;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

/**
 * Entry point of the mobile-keys SDK. initialize() keeps the configurations, makes the reader
 * connection controller and asks the implementation's factory for the MobileKeys (gallera's
 * DefaultMobileKeysFactory, or one set with setMobileKeysFactory); with none the API stays uninitialized.
 */
public final class MobileKeysApi {
    /** Builds the SDK implementation's MobileKeys for a configuration. */
    public interface MobileKeysFactory {
        MobileKeys create(Context context, ApiConfiguration apiConfiguration, ScanConfiguration scanConfiguration,
                          ReaderConnectionController readerConnectionController);
    }

    private static final MobileKeysApi INSTANCE = new MobileKeysApi();

    private volatile MobileKeys mobileKeys;
    private volatile MobileKeysFactory factory = new gallera.DefaultMobileKeysFactory();
    private volatile ApiConfiguration apiConfiguration;
    private volatile ReaderConnectionController readerConnectionController;

    private MobileKeysApi() {
    }

    public static MobileKeysApi getInstance() {
        return INSTANCE;
    }

    public void setMobileKeysFactory(MobileKeysFactory factory) {
        this.factory = factory;
    }

    /** Does nothing when already initialized. */
    public synchronized void initialize(Context context, ApiConfiguration apiConfiguration, ScanConfiguration scanConfiguration) {
        if (mobileKeys != null) {
            return;
        }
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        MobileKeysFactory f = factory;
        if (f == null) {
            return;
        }
        ReaderConnectionController controller =
                new ReaderConnectionController(appContext, scanConfiguration, apiConfiguration.nfcParameters());
        MobileKeys keys = f.create(appContext, apiConfiguration, scanConfiguration, controller);
        this.apiConfiguration = apiConfiguration;
        this.readerConnectionController = controller;
        this.mobileKeys = keys;
    }

    public boolean isInitialized() {
        return mobileKeys != null;
    }

    public ApiConfiguration getApiConfiguration() {
        return apiConfiguration;
    }

    /** @throws IllegalStateException before the SDK is initialized */
    public MobileKeys getMobileKeys() {
        MobileKeys keys = mobileKeys;
        if (keys == null) {
            throw new IllegalStateException("MobileKeysApi is not initialized");
        }
        return keys;
    }

    /** @throws IllegalStateException before the SDK is initialized */
    public ReaderConnectionController getReaderConnectionController() {
        ReaderConnectionController controller = readerConnectionController;
        if (controller == null) {
            throw new IllegalStateException("MobileKeysApi is not initialized");
        }
        return controller;
    }
}

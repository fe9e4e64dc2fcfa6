/*
 * Ties BLE receiver registration and the app's visible state to the process lifecycle. Receivers
 * are registered on create and unregistered on destroy, while start and stop tell KSBLEManager
 * whether the app is in the foreground.
 */
package com.dallanex.kastlesdk.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.logging.KSLogger;

/**
 * Application process events based on global {@link Lifecycle} of application process
 *
 */
public class AppLifecycleObserver implements LifecycleObserver {

    private static final String logTag = AppLifecycleObserver.class.getName();

    /**
     * After application process created
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onAppProcessCreate() {
        KSLogger.i(null, logTag, "App Process Created");
        KSBLEManager.getInstance().registerReceivers();
    }

    /**
     * When application moves into foreground
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        KSLogger.i(null, logTag, "Application moves into foreground");
        // Passes true on start; onMoveToBackground passes false on stop.
        KSBLEManager.getInstance().onAppScreenOnOff(true);
    }

    /**
     * When application moves into background
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        KSLogger.i(null, logTag, "Application moves into background");
        // Logs are saved asynchronously before KSBLEManager is told the app is in the background.
        KSLogger.saveLogsAsync();
        KSBLEManager.getInstance().onAppScreenOnOff(false);
    }

    /**
     * When application process released
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onAppProcessDestroy() {
        KSLogger.i(null, logTag, "App Process Destroyed");
        // Pairs with the registerReceivers call made when the process was created.
        KSBLEManager.getInstance().unregisterReceiver();
    }
}

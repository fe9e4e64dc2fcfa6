/*
 * A single accessor that gives scanners an Android Handler.
 */
package com.dallanex.kastlesdk.ble.bluetooth;

import android.os.Handler;

/**
 * Gives scanners the handler their results are processed on.
 */
public interface KSBLEScannerHandler {
    Handler getHandler();
}

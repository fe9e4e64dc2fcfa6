// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers reader-connection events of this process to the listener registered with it, on the
 * main thread. The SDK reports events through the static notify methods.
 */
public class ReaderConnectionCallback {
    private static final List<ReaderConnectionCallback> REGISTERED = new CopyOnWriteArrayList<>();

    private final Handler handler;
    private volatile ReaderConnectionListener listener;

    public ReaderConnectionCallback(Context context) {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void registerReceiver(ReaderConnectionListener listener) {
        this.listener = listener;
        if (!REGISTERED.contains(this)) {
            REGISTERED.add(this);
        }
    }

    public void unregisterReceiver() {
        REGISTERED.remove(this);
        listener = null;
    }

    public static void notifyOpened(final Reader reader, final OpeningType openingType) {
        for (final ReaderConnectionCallback callback : REGISTERED) {
            callback.handler.post(() -> {
                ReaderConnectionListener l = callback.listener;
                if (l != null) {
                    l.onReaderConnectionOpened(reader, openingType);
                }
            });
        }
    }

    public static void notifyClosed(final Reader reader, final OpeningResult result) {
        for (final ReaderConnectionCallback callback : REGISTERED) {
            callback.handler.post(() -> {
                ReaderConnectionListener l = callback.listener;
                if (l != null) {
                    l.onReaderConnectionClosed(reader, result);
                }
            });
        }
    }

    public static void notifyFailed(final Reader reader, final OpeningType openingType, final OpeningStatus status) {
        for (final ReaderConnectionCallback callback : REGISTERED) {
            callback.handler.post(() -> {
                ReaderConnectionListener l = callback.listener;
                if (l != null) {
                    l.onReaderConnectionFailed(reader, openingType, status);
                }
            });
        }
    }
}

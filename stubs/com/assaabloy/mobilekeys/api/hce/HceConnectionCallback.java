// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.hce;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Delivers this process's HCE session events to the registered listener, on the main thread. */
public class HceConnectionCallback {
    private static final List<HceConnectionCallback> REGISTERED = new CopyOnWriteArrayList<>();

    private final Handler handler;
    private volatile HceConnectionListener listener;

    public HceConnectionCallback(Context context) {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void registerReceiver(HceConnectionListener listener) {
        this.listener = listener;
        if (!REGISTERED.contains(this)) {
            REGISTERED.add(this);
        }
    }

    public void unregisterReceiver() {
        REGISTERED.remove(this);
        listener = null;
    }

    public static void notifyOpened() {
        for (final HceConnectionCallback c : REGISTERED) {
            c.handler.post(() -> {
                HceConnectionListener l = c.listener;
                if (l != null) {
                    l.onHceSessionOpened();
                }
            });
        }
    }

    public static void notifyClosed(final int reason) {
        for (final HceConnectionCallback c : REGISTERED) {
            c.handler.post(() -> {
                HceConnectionListener l = c.listener;
                if (l != null) {
                    l.onHceSessionClosed(reason);
                }
            });
        }
    }

    public static void notifyInfo(final ReaderConnectionInfoType info) {
        for (final HceConnectionCallback c : REGISTERED) {
            c.handler.post(() -> {
                HceConnectionListener l = c.listener;
                if (l != null) {
                    l.onHceSessionInfo(info);
                }
            });
        }
    }
}

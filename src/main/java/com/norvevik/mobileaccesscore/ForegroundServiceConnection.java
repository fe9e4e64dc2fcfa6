/*
 * Completes binding to the foreground service. When the local binder arrives, the core stores the
 * service, wires in its event handler, replays the last intent, resumes it if the app is in the
 * foreground, and then signals onInit. On disconnect the core's service reference is cleared, so
 * later calls see it as unbound.
 */
package com.norvevik.mobileaccesscore;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * On bind, hands the core's handler, last intent and foreground state to the service and reports
 * onInit, as init does for an already bound service.
 */
class ForegroundServiceConnection implements ServiceConnection {
    private final OpenpathMobileAccessCore core;

    ForegroundServiceConnection(OpenpathMobileAccessCore core) {
        this.core = core;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        OpenpathLogging.v("foreground service connected");
        // Any other binder type leaves core.service unset and onInit unreported.
        if (!(binder instanceof OpenpathForegroundService.LocalBinder)) {
            OpenpathLogging.e("foreground service bound without its binder");
            return;
        }
        core.service = ((OpenpathForegroundService.LocalBinder) binder).getService();
        core.service.setEventHandler(core.eventHandler);
        core.service.handleIntent(core.lastIntent);
        if (core.inForeground) {
            core.service.onActivityResumed();
        }
        if (core.eventHandler != null) {
            core.eventHandler.onInit();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        OpenpathLogging.v("foreground service disconnected");
        core.service = null;
    }
}

/*
 * Every broadcast this receiver gets, whatever its action or extras, makes the service re-report
 * location status to the client and re-check whether scanning may run.
 */
package com.norvevik.mobileaccesscore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Location turned on or off: tell the client and re-check scanning.
 */
class LocationModeReceiver extends BroadcastReceiver {
    private final OpenpathForegroundService service;

    LocationModeReceiver(OpenpathForegroundService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.notifyLocationStatus();
        service.checkScanning();
    }
}

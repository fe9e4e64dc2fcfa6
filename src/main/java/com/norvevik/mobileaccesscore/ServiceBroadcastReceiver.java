/*
 * Forwards every broadcast it receives, whatever the intent holds, to the owning foreground
 * service's notifyLocationStatus.
 */
package com.norvevik.mobileaccesscore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ServiceBroadcastReceiver extends BroadcastReceiver {
    final OpenpathForegroundService service;

    ServiceBroadcastReceiver(OpenpathForegroundService service) {
        super();
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.notifyLocationStatus();
    }
}

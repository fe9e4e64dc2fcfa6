/*
 * Reacts to system Bluetooth on/off broadcasts. It tells the client the new status and
 * re-evaluates whether scanning should run. When Bluetooth went off while a user opal is held, it
 * also shows an error notification.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Bluetooth turned on or off: tell the client, re-check scanning, and warn when it went off.
 */
class BluetoothStatusReceiver extends BroadcastReceiver {
    private final OpenpathForegroundService service;

    BluetoothStatusReceiver(OpenpathForegroundService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as STATE_OFF. The intermediate turning-on and turning-off states
        // fall through and do nothing.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
        if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
            service.notifyBluetoothStatus();
            service.checkScanning();
            if (state == BluetoothAdapter.STATE_OFF && service.hasUserOpal()) {
                service.showBluetoothErrorNotification();
            }
        }
    }
}

/*
 * Restarts the foreground service when an alarm broadcast arrives, unless stop-with-task is set or
 * no userOpal value is stored. From Android O (API 26) it must use startForegroundService, after
 * which the service has to enter the foreground promptly; older versions use startService.
 */
package com.norvevik.mobileaccesscore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

public class OpenpathAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        OpenpathLogging.d("alarm receiver " + intent.getAction());
        SharedPreferences prefs = context.getSharedPreferences(OpenpathForegroundService.prefsName, Context.MODE_PRIVATE);
        if (!prefs.getBoolean("stop-with-task", false)) {
            if (prefs.getString("userOpal", null) != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(new Intent(context, OpenpathForegroundService.class));
                }
                else {
                    context.startService(new Intent(context, OpenpathForegroundService.class));
                }
            }
        }
    }
}

/*
 * Handles connectivity changes and boot or package-replaced broadcasts. On a connectivity change
 * it asks a running foreground service to schedule a connectivity check. It then tells
 * WifiServiceDiscovery whether the active network is Wi-Fi, passing the SSID or null. After boot
 * or an app update it starts the foreground service under the same preference checks the alarm
 * receiver uses.
 */
package com.norvevik.mobileaccesscore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

public class OpenpathBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without an action are ignored.
        if (null != intent.getAction()) {
            OpenpathLogging.v(intent.getAction());
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // Read twice, so if the service instance is cleared between the check and the
                // call, the call fails.
                if (OpenpathForegroundService.getInstance() != null) {
                    OpenpathForegroundService.getInstance().scheduleConnectivityCheck();
                }

                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                // If either system service is unavailable, the Wi-Fi state is left as it was
                // rather than reported as disconnected.
                if (connectivityManager != null && wifiManager != null) {
                    NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

                    // Any non-Wi-Fi active network, or none at all, is reported as Wi-Fi
                    // disconnected.
                    if (netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        String wifiSsid;

                        // An empty SSID becomes null; any other value is passed on exactly as
                        // WifiInfo returns it.
                        if (wifiInfo != null && !wifiInfo.getSSID().equals("")) {
                            wifiSsid = wifiInfo.getSSID();
                        } else {
                            wifiSsid = null;
                        }

                        // Does nothing when no discovery instance exists.
                        WifiServiceDiscovery.notifyWifiConnected(wifiSsid);
                    } else {
                        WifiServiceDiscovery.disconnectWifi();
                    }
                }
            } else if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) || Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
                SharedPreferences prefs = context.getSharedPreferences(OpenpathForegroundService.prefsName, Context.MODE_PRIVATE);
                // Stays stopped when stop-with-task is set or no userOpal is stored.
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
    }
}

/*
 * Reacts to system broadcasts by first initializing the SDK for every intent received. After a
 * boot, a locked boot on API 24 and up, or replacement of this app's package, it restarts the BLE
 * and geofence services. It does so only when a stored OAuth token exists, the signal setting is
 * on and background location is granted. Package replacement also runs the migration check first.
 */
package co.rallaro.sdk.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.util.MigrationUtil;
import co.rallaro.sdk.util.RuntimeUtil;

import timber.log.Timber;

public class SystemReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.i("Intent received");
        ProxySDK.init(context);

        // Every step below calls getComponent(), so if initialization produced no component the
        // receiver stops here.
        if (ProxySDK.getComponent() == null) {
            return;
        }

        if (intent != null) {
            if (intent.getAction() != null) {
                String action = intent.getAction();
                Timber.i("Action received: %s", action);

                boolean isBootDirect = false;
                // ACTION_LOCKED_BOOT_COMPLETED exists only from API 24 (N), so on older devices
                // isBootDirect stays false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    isBootDirect = action.equals(Intent.ACTION_LOCKED_BOOT_COMPLETED);
                }

                // This check runs before the token test, so it happens even when no user has
                // signed in.
                if (action.equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
                    // checking for migration 1.8.0
                    MigrationUtil.checkForMigration180(context);
                }

                // once device boots or the package is replaced and user has authenticated,
                // start the ble services
                if ((action.equals(Intent.ACTION_BOOT_COMPLETED) || isBootDirect || action.equals(Intent.ACTION_MY_PACKAGE_REPLACED))
                        && ProxySDK.getComponent().oAuthResolver().loadToken() != null) {

                    Timber.i("SystemReceiver already auth");
                    boolean autoNotify = ProxySDK.getComponent().signalEnabledSetting().get();

                    // Both conditions are required: a disabled setting or missing background
                    // location permission each leave the services stopped.
                    if (!autoNotify || !RuntimeUtil.isBackgroundLocationGranted(context)) {
                        // Signal is disabled or background location is not granted
                        return;
                    }

                    // Passes the application context, which outlives this single onReceive call.
                    ProxySDK.startBleServices(context.getApplicationContext(), false, null, null);
                    ProxySDK.startGeoFencesService();

                }
            }
        }
    }
}

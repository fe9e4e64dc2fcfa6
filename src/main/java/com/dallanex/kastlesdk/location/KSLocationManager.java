/*
 * startLocationUpdates checks the app context and location permission. It then registers one
 * listener with every enabled GPS or network provider on the main looper. The first fix from
 * either provider removes the listener from all providers before the callback runs. The
 * locationManager field doubles as the running state: null means stopped, so a repeated
 * stopLocationUpdates does nothing.
 */
package com.dallanex.kastlesdk.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logging.KSLogger;

/**
 * Obtains the device location once: the first fix from the GPS or network provider goes to the
 * callback and the updates stop. Callers stop it themselves on timeout.
 */
public class KSLocationManager {
    private static final String TAG = KSLocationManager.class.getName();

    private final KSLocationCallback callback;
    private LocationManager locationManager;
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Removes the listener from all providers before delivering, so one start yields one
            // fix.
            stopLocationUpdates();
            if (callback != null) callback.onLocationUpdate(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public KSLocationManager(KSLocationCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        Context context = DallanexManager.getInstance().getAppContext();
        // Either coarse or fine location passes this check.
        if (context == null || !KSPermissionUtil.isLocationPermissionGranted(context)) {
            KSLogger.i(null, TAG, "Location updates not started: no context or permission");
            return;
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                // Zero interval and zero distance ask for a fix as soon as possible. With both
                // providers enabled, the same listener is registered twice and the first fix wins.
                // With neither enabled, nothing is requested and the callback never runs.
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
            }
        }
    }

    public void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
            // Nulling the field marks the manager as stopped, so a later call skips removeUpdates.
            locationManager = null;
        }
    }
}

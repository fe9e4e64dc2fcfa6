/*
 * Receives fused location updates for a GeofenceManager, storing the newest fix in its
 * lastLocation and bumping the metrics idle counter; later geofence checks read that fix.
 */
package com.norvevik.mobileaccesscore;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

class GeofenceLocationCallback extends LocationCallback {

    final GeofenceManager manager;

    GeofenceLocationCallback(final GeofenceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        manager.lastLocation = locationResult.getLastLocation();
        manager.metrics.incrementIdleCount();
    }
}

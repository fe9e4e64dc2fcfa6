/*
 * Tracks whether the device is near saved reader locations, and tells a listener when it first
 * enters any geofence or leaves the last one. Reader points live in the "geofences"
 * SharedPreferences as reader id to "lat,lng" strings, and refreshGeofences mirrors them into
 * geofenceStates. Fixes arrive through GeofenceLocationCallback into lastLocation. GeofenceThread
 * posts checkGeofences to the handler every 300000 ms, and location updates are delivered on the
 * same handler's looper. stop() ends both the timer thread and the updates.
 */
package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class GeofenceManager {

    static abstract class GeofenceListener {
        abstract void onEnter();
        abstract void onExit();
    }

    /**
     * Per-reader state; inside survives refreshes, and entryTime records the last time inside
     * changed.
     */
    class GeofenceState {
        Location location;
        boolean inside = false;
        long entryTime = System.currentTimeMillis();
        GeofenceState(Location location) {
            this.location = location;
        }
    }

    private Context context;
    private HashMap<Integer, GeofenceState> geofenceStates;
    private GeofenceListener listener;
    private FusedLocationProviderClient locationClient;
    private boolean locationUpdatesActive = false;
    private LocationCallback locationCallback = new GeofenceLocationCallback(this);

    Handler handler;
    Location lastLocation = null;
    Runnable geofenceRunnable = new GeofenceThread(this);
    Thread locationThread;
    boolean running;
    KpiTracker metrics;

    GeofenceManager(final Context context, final Handler handler, final GeofenceListener listener) {

        this.handler = handler;
        this.context = context;
        this.listener = listener;
        this.metrics = KpiTracker.getInstance();

        geofenceStates = new HashMap<>();
        running = true;

        // The timer thread is started from a handler post rather than directly on the calling
        // thread.
        handler.post(() -> {
            locationThread = new Thread(geofenceRunnable);
            locationThread.start();
        });

        // With no fix yet, the check run by refreshGeofences treats the location as stale. If
        // permission is granted, it marks every saved geofence inside, so onEnter fires whenever
        // any exist.
        refreshGeofences();
        startLocationUpdates();
    }

    private void refreshGeofences() {
        OpenpathLogging.v("refreshing geofences");
        metrics.incrementWarnCount();
        SharedPreferences preferences = context.getSharedPreferences("geofences", Context.MODE_PRIVATE);
        Map<String, ?> geofences = preferences.getAll();
        // Each key must parse as an int, and each value must be a string whose first two
        // comma-separated parts are floats; anything else throws out of the loop. An existing
        // entry keeps its inside flag and only gets the new location, and nothing is ever removed
        // from geofenceStates here.
        for (String key : geofences.keySet()) {
            String data = ((String)geofences.get(key));
            String[] components = data.split(",");
            float latitude = Float.parseFloat(components[0]);
            float longitude = Float.parseFloat(components[1]);
            OpenpathLogging.v("refreshed geofence for reader " + key);
            Location location = new Location("");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            if (geofenceStates.containsKey(Integer.parseInt(key))) {
                GeofenceState state = geofenceStates.get(Integer.parseInt(key));
                state.location = location;
            } else {
                geofenceStates.put(Integer.parseInt(key), new GeofenceState(location));
            }
        }
        checkGeofences();
    }

    final void checkGeofences() {
        metrics.incrementIdleCount();
        if (!hasLocationPermission()) {
            // no location permission
            return;
        }
        // delta is the fix's age in ms; a fix stamped in the future leaves it at 0, so the fix
        // counts as fresh.
        long delta = 0;
        if (lastLocation != null && System.currentTimeMillis() > lastLocation.getTime()) {
            delta = System.currentTimeMillis() - lastLocation.getTime();
        }
        // The aggregate state is taken before the updates, so the listener sees only aggregate
        // transitions: if one reader is already inside, entering a second fires nothing.
        boolean wasInside = isInsideAnyGeofence();
        for(Integer readerId : geofenceStates.keySet()) {
            GeofenceState state = geofenceStates.get(readerId);
            if (lastLocation != null && delta < 300000) {
                float distance = lastLocation.distanceTo(state.location);
                // Entry needs 8047 m or less, while exit needs more than 9656 m. A fix in between,
                // say 9000 m away, keeps the current state, so the flag does not flip back and
                // forth near the edge.
                if (distance <= 8047 && !state.inside) {
                    OpenpathLogging.v("entered geofence for reader " + readerId);
                    state.inside = true;
                    state.entryTime = System.currentTimeMillis();
                } else if (distance > 9656 && state.inside) {
                    OpenpathLogging.v("exited geofence for reader " + readerId);
                    state.inside = false;
                    state.entryTime = System.currentTimeMillis();
                }
            } else {
                // the last location was too far in the past.  Be safe and enter any geofence we are not in
                if (!state.inside) {
                    OpenpathLogging.v("location is to old, to be safe entering geofence for reader " + readerId);
                    state.inside = true;
                    state.entryTime = System.currentTimeMillis();
                }
            }
        }
        // only fire entry/exit if there is a state change
        if (isInsideAnyGeofence() && !wasInside) {
            listener.onEnter();
        } else if (!isInsideAnyGeofence() && wasInside) {
            listener.onExit();
        }
    }

    private boolean hasLocationPermission() {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isInsideAnyGeofence() {
        for(Iterator i = geofenceStates.values().iterator(); i.hasNext();){
            GeofenceState state = (GeofenceState)i.next();
            if (state.inside) {
                return true;
            }
        }
        return false;
    }

    /**
     * running is cleared before the interrupt, so GeofenceThread's catch sees false and starts no
     * replacement.
     */
    void stop() {
        running = false;
        if (locationThread != null) {
            locationThread.interrupt();
        }
        if (locationClient != null && locationUpdatesActive) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    Location getLastLocation() {
        return lastLocation;
    }

    void addGeofence(int readerId) {
        metrics.incrementWarnCount();
        SharedPreferences preferences = context.getSharedPreferences("geofences", Context.MODE_PRIVATE);
        // A fix is required, and below it must also be younger than 300000 ms.
        if (!hasLocationPermission() || lastLocation == null) {
            // no location permission
            return;
        }
        long delta = 0;
        if (System.currentTimeMillis() > lastLocation.getTime()) {
            delta = System.currentTimeMillis() - lastLocation.getTime();
        }
        if (delta >= 300000) {
            OpenpathLogging.v("not adding geofence for reader " + readerId + ", location is to old");
            // the last location was too far in the past.  do nothing
            return;
        }
        Map<String, ?> geofences = preferences.getAll();
        Location location = null;
        if (geofences.containsKey(readerId + "")) {
            String data = ((String)geofences.get(readerId + ""));
            String[] components = data.split(",");
            float latitude = Float.parseFloat(components[0]);
            float longitude = Float.parseFloat(components[1]);
            location = new Location("");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
        }
        // A reader's point is written only when it has none, or when the current fix is more than
        // 804 m from the saved one, so repeated calls nearby write nothing. Writing re-runs
        // refreshGeofences, which re-checks every geofence.
        if (location == null || lastLocation.distanceTo(location) > 804) {
            OpenpathLogging.v("adding geofence for reader " + readerId);
            preferences.edit().putString(readerId + "", lastLocation.getLatitude() + "," + lastLocation.getLongitude()).apply();
            refreshGeofences();
        }
    }

    void startLocationUpdates() {
        // The flag makes repeat calls no-ops, so this can be called again once permission is
        // granted without registering twice; updates come at balanced power every 300000 ms on the
        // handler's looper.
        if (hasLocationPermission() && !locationUpdatesActive) {
            OpenpathLogging.v("starting location updates");
            metrics.resumeMovementClock();
            locationClient = LocationServices.getFusedLocationProviderClient(context);
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            locationRequest.setInterval(300000);
            locationClient.requestLocationUpdates(locationRequest, locationCallback, handler.getLooper());
            locationUpdatesActive = true;
        }
    }

    void clearGeofences(String tlsServer) {
        metrics.incrementWarnCount();
        SharedPreferences preferences = context.getSharedPreferences("geofences", Context.MODE_PRIVATE);
        // Only the stored points go; geofenceStates keeps its entries, because refreshGeofences
        // never removes any.
        preferences.edit().clear().apply();
    }
}

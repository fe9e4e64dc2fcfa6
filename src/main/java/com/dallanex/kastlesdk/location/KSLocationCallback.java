/*
 * Implementations receive the single fix only after KSLocationManager has already removed its
 * updates, and the call runs on the main looper.
 */
package com.dallanex.kastlesdk.location;

import android.location.Location;

/**
 * Receives the location a {@link KSLocationManager} obtained.
 */
public interface KSLocationCallback {
    void onLocationUpdate(Location location);
}

package com.dallanex.kastlesdk.geofence;

public interface KSGeofenceListener {
}

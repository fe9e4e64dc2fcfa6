/*
 * Geofence enter and exit set the service's backgroundAllowed flag and immediately re-evaluate
 * scanning. Both run on the calling thread rather than being posted to the main handler.
 */
package com.norvevik.mobileaccesscore;

/**
 * Background scanning is allowed only inside a site's geofence.
 */
class GeofenceListener extends GeofenceManager.GeofenceListener {
    private final OpenpathForegroundService service;

    GeofenceListener(OpenpathForegroundService service) {
        this.service = service;
    }

    @Override
    void onEnter() {
        OpenpathLogging.v("entered geofence");
        service.backgroundAllowed = true;
        service.checkScanning();
    }

    @Override
    void onExit() {
        OpenpathLogging.v("left geofence");
        service.backgroundAllowed = false;
        service.checkScanning();
    }
}

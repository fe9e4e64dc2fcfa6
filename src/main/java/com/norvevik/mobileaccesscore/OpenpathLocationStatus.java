/*
 * Snapshot of three independent location flags sent to the client; for example, background
 * permission can be true while location is off. Fields are public and writable, while construction
 * is limited to this package.
 */
package com.norvevik.mobileaccesscore;

/**
 * Location state reported to the client: location services on, location permission granted,
 * background location permission granted.
 */
public class OpenpathLocationStatus {
    public boolean isLocationOn;
    public boolean hasLocationPermission;
    public boolean hasBackgroundLocationPermission;

    OpenpathLocationStatus(boolean isLocationOn, boolean hasLocationPermission, boolean hasBackgroundLocationPermission) {
        this.isLocationOn = isLocationOn;
        this.hasLocationPermission = hasLocationPermission;
        this.hasBackgroundLocationPermission = hasBackgroundLocationPermission;
    }
}

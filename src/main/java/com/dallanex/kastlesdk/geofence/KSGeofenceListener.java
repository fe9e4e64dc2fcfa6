/*
 * Contract for geofence handling. Implementations are initialized, then start monitoring with the
 * building locations and their ids, and later stop. Registration changes are reported through
 * onGeofenceAdded and onGeofenceRemoved.
 */
package com.dallanex.kastlesdk.geofence;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;

import java.util.List;

/**
 * Geofence monitoring of the buildings and its add/remove results.
 */
public interface KSGeofenceListener {
    void initializeGeofence();

    void startMonitoring(List<KSBuildingLocationNetworkData> buildingLocations, List<Integer> buildingIds);

    void stopMonitoring();

    void onGeofenceAdded();

    void onGeofenceRemoved();
}

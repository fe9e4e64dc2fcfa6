package co.rallaro.geofence.core

import co.rallaro.geofence.data.GeoFenceInfo

internal interface GeoFenceHandler {

    /**
     * Registers all the GeoFences for the list of provided [GeoFenceInfo] list.
     * Resumes with a boolean indicating success or failure of the registration attempt.
     */
    suspend fun onStartService(list: List<GeoFenceInfo>): Boolean

    /**
     * Calls onGeoFenceDiscovered with the device's last known position before resuming true;
     * resumes false when none is available.
     */
    suspend fun discoverGeoFence(
        id: String,
        onGeoFenceDiscovered: (lat: Double, lon: Double) -> Unit
    ): Boolean

    /**
     * With stopBroadcast true, the broadcast PendingIntent is also unregistered.
     */
    suspend fun removeGeoFences(fenceList: List<GeoFenceInfo>, stopBroadcast: Boolean): Boolean
}

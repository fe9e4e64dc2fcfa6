/*
 * Wraps the Play Services geofencing and fused location clients in suspend functions that resume
 * with true or false instead of throwing. onStartService turns each GeoFenceInfo into a circular
 * Geofence and registers them all against one broadcast PendingIntent aimed at
 * GeoFenceTransitionsBroadcastReceiver. That intent is kept in pendingIntent, so removeGeoFences
 * can drop the whole broadcast registration only after a start has built it in this instance.
 * discoverGeoFence passes the last known device position to a callback.
 */
package co.rallaro.geofence.core

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import co.rallaro.geofence.data.GeoFenceInfo
import co.rallaro.geofence.receiver.GeoFenceTransitionsBroadcastReceiver
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

@Singleton
internal class GeoFenceHandlerImpl @Inject constructor(
    private val context: Context
) : GeoFenceHandler {

    companion object {
        private const val FENCE_RADIUS = 80F // meters
        private const val FENCE_RESPONSIVENESS = 3000 // milliseconds
    }

    /**
     * Set by buildPendingIntent and cleared by removeGeoFences when stopBroadcast is true; null
     * means this instance knows of no broadcast registration.
     */
    private var pendingIntent: PendingIntent? = null
    private val geoFenceClient: GeofencingClient = LocationServices.getGeofencingClient(context)
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * An empty list counts as success without touching the client, and a missing
     * ACCESS_FINE_LOCATION grant gives false before any request is made.
     */
    override suspend fun onStartService(geoFenceInfoList: List<GeoFenceInfo>): Boolean =
        suspendCoroutine { continuation ->
            if (geoFenceInfoList.isEmpty()) {
                continuation.resume(true)
                Timber.i("empty list, no GeoFence needs to be watched, return")
                return@suspendCoroutine
            }

            val fenceList = geoFenceInfoList.map { fence -> fence.toGoogleGeoFence() }
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                try {
                    geoFenceClient
                        .addGeofences(buildGeoFenceRequest(fenceList), buildPendingIntent())
                        .addOnSuccessListener {
                            Timber.i("GeoFence(s) successfully added")
                            continuation.resume(true)
                        }
                        .addOnFailureListener { e ->
                            if (e is ApiException && e.statusCode == GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE) {
                                // GEOFENCE_NOT_AVAILABLE is logged as a warning and every other
                                // failure as an error, with a null code for non-ApiException
                                // failures; both resume false.
                                Timber.w(
                                    e,
                                    "Unable to add GeoFence - Code:%d",
                                    e.statusCode
                                )
                            } else {
                                Timber.e(
                                    e,
                                    "Unable to add GeoFence - ApiException Code:%d",
                                    (e as? ApiException)?.statusCode
                                )
                            }
                            continuation.resume(false)
                        }
                } catch (e: Exception) {
                    // Exceptions thrown synchronously by addGeofences, rather than reported
                    // through the Task, also resolve to false.
                    Timber.w(e, "error while adding geo fences")
                    continuation.resume(false)
                }
            } else {
                // no location permission
                continuation.resume(false)
            }
        }

    override suspend fun removeGeoFences(
        fenceList: List<GeoFenceInfo>,
        stopBroadcast: Boolean
    ): Boolean =
        suspendCoroutine { continuation ->
            if (stopBroadcast) {
                // Removing by PendingIntent unregisters every fence tied to it; this Task is not
                // awaited and does not affect the returned result.
                pendingIntent?.let {
                    geoFenceClient.removeGeofences(it)
                    pendingIntent = null
                }
            }

            val fenceIdList = fenceList.map { it.id }
            // Removal by request id runs whether or not stopBroadcast is set, and only this Task
            // decides the returned Boolean.
            geoFenceClient.removeGeofences(fenceIdList)
                .addOnSuccessListener {
                    Timber.i(
                        "GeoFences successfully removed, fence Ids: ${fenceList.map {
                            it.id
                        }}"
                    )
                    continuation.resume(true)
                }
                .addOnFailureListener { e ->
                    Timber.e(e, "error while removing GeoFences")
                    continuation.resume(false)
                }
        }

    @SuppressLint("MissingPermission")
    override suspend fun discoverGeoFence(
        id: String,
        onGeoFenceDiscovered: (Double, Double) -> Unit
    ): Boolean =
        suspendCoroutine { continuation ->
            fusedLocationClient.flushLocations()
            // flushLocations is not awaited. A null last location resolves to false without
            // calling onGeoFenceDiscovered; otherwise the callback gets latitude, then longitude,
            // before true is returned.
            fusedLocationClient
                .lastLocation
                .addOnFailureListener { e ->
                    Timber.e(e, "Failed to get last known location")
                    continuation.resume(false)
                }
                .addOnSuccessListener { location ->
                    if (location == null) {
                        continuation.resume(false)
                        Timber.w("last location success but empty location found")
                    } else {
                        onGeoFenceDiscovered(location.latitude, location.longitude)
                        continuation.resume(true)
                    }
                }
        }

    /**
     * INITIAL_TRIGGER_ENTER fires an enter transition at once for any fence the device is already
     * inside, so the broadcast handler's in-range path can run without the user first leaving.
     */
    private fun buildGeoFenceRequest(geoFenceList: List<Geofence>): GeofencingRequest {
        return GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(geoFenceList)
            .build()
    }

    private fun buildPendingIntent(): PendingIntent {
        val intent = Intent(context, GeoFenceTransitionsBroadcastReceiver::class.java).apply {
            action = GeoFenceTransitionsBroadcastReceiver.GEO_FENCE_TRANSITION
        }
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent for this receiver
        // and action on each call, so repeated starts reuse one broadcast target.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            .apply {
                pendingIntent = this
            }
    }

    /**
     * The request id is the GeoFenceInfo id, which removeGeoFences later passes back to remove
     * fences by id.
     */
    private fun GeoFenceInfo.toGoogleGeoFence(): Geofence {
        return Geofence.Builder()
            .setRequestId(id)
            .setLoiteringDelay(1)
            .setCircularRegion(lat, lon, FENCE_RADIUS)
            .setExpirationDuration(-1) // means no expiration:never expire
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT or Geofence.GEOFENCE_TRANSITION_DWELL)
            .setNotificationResponsiveness(FENCE_RESPONSIVENESS)
            .build()
    }
}

/*
 * Contract for processing a geofence transition intent that the receiver passes on.
 */
package co.rallaro.geofence.receiver

import android.content.Intent

interface GeoFenceBroadcastHandler {
    fun onIntent(intent: Intent)
}

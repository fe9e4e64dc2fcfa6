/*
 * Receives geofence broadcast intents and logs them, but notifies the manager's fence listener
 * only when the transition is an entry. GeofencingEvent parses the intent, and an error ends
 * processing before the transition is read. Exit, dwell and unknown transitions are logged and
 * otherwise ignored. The two string helpers only turn codes into log text.
 */
package co.rallaro.geofence

import android.content.Intent
import co.rallaro.geofence.receiver.GeoFenceBroadcastHandler
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
internal class GeoFenceBroadcastHandlerImpl @Inject constructor(
    private val geoFenceManager: GeoFencesManager
) : GeoFenceBroadcastHandler {

    override fun onIntent(intent: Intent) {
        val event = GeofencingEvent.fromIntent(intent)
        // An error event carries no usable transition, so it is logged and dropped.
        if (event.hasError()) {
            Timber.w("GeoFence error: " + getErrorString(event.errorCode))
            return
        }

        val transition = event.geofenceTransition
        Timber.i("GeoFence Transition: " + getTransitionString(transition))
        when (transition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> {
                Timber.i(
                    "Enter range of a GeoFence watch : lat : " +
                            event.triggeringLocation.latitude + " lon: $ " + event.triggeringLocation.longitude
                )
                handleInRange()
            }
            else ->
                Timber.w("GeoFence status: $transition not handling since it's not GEOFENCE_TRANSITION_ENTER")
        }
    }

    private fun handleInRange() {
        // The listener is looked up on each entry rather than held here, so one set later is still
        // reached; with none set, nothing happens.
        geoFenceManager.getFenceListener()?.onInRange()
    }

    /**
     * Unrecognised codes keep the raw number, e.g. 13 logs as "GEOFENCE_ERROR_GENERAL error code:
     * 13".
     */
    private fun getErrorString(errorCode: Int): String {
        return when (errorCode) {
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> "GEOFENCE_NOT_AVAILABLE"
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> "GEOFENCE_TOO_MANY_GEOFENCES"
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> "GEOFENCE_TOO_MANY_PENDING_INTENTS"
            else -> "GEOFENCE_ERROR_GENERAL error code: $errorCode"
        }
    }

    private fun getTransitionString(transitionType: Int): String {
        return when (transitionType) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> "Entered"
            Geofence.GEOFENCE_TRANSITION_EXIT -> "Exited"
            Geofence.GEOFENCE_TRANSITION_DWELL -> "Dwell"
            else -> "Unknown Transition"
        }
    }
}

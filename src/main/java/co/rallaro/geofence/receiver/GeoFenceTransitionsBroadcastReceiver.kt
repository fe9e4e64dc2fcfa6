/*
 * Broadcast receiver that, on every broadcast, injects its handler from the geofence component. It
 * then forwards only intents whose action equals the transition constant. Null intents and other
 * actions are ignored.
 */
package co.rallaro.geofence.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.rallaro.geofence.GeoFenceProvider
import javax.inject.Inject
import timber.log.Timber

class GeoFenceTransitionsBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var geoFenceBroadcastHandler: GeoFenceBroadcastHandler

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection runs first because the handler is lateinit, and reading it unset would throw.
        initDagger(context)
        intent?.action?.let {
            if (it == GEO_FENCE_TRANSITION) {
                Timber.i("Received geoFence transition")
                geoFenceBroadcastHandler.onIntent(intent = intent)
            }
        }
    }

    private fun initDagger(context: Context) {
        GeoFenceProvider.getComponent(context)
            .inject(this)
    }

    companion object {
        var GEO_FENCE_TRANSITION = "co.rallaro.sdk.services.GEO_FENCE_TRANSITION"
    }
}

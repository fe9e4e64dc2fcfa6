/*
 * Broadcast receiver that reacts to a location-providers change by asking the platform
 * LocationManager whether GPS or network location is on and posting the matching event to
 * EventBus. super.onReceive comes first because it runs the Hilt injection that fills dataManager.
 */
package com.garlero.riseliving.ui.common.receiver

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Turns location provider changes into RxBus events: EVENT_GPS_LOCATION_ON when GPS or network
 * location is enabled, EVENT_GPS_LOCATION_OFF when both are off (logged-in users only).
 */
@AndroidEntryPoint
class GPSLocationReceiver : Hilt_GPSLocationReceiver() {

    @Inject
    lateinit var dataManager: DataManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != LocationManager.PROVIDERS_CHANGED_ACTION) return
        // Once dataManager is injected, any isActive other than true (false or null) ends the
        // broadcast here without an event.
        if (this::dataManager.isInitialized && dataManager.isActive != true) return
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        // Either provider is enough: GPS off with network location on still counts as enabled and
        // posts the on event.
        val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        Timber.d("GPSLocationReceiver: location enabled = $enabled")
        EventBus.passEvent(if (enabled) Event().gPSLocationOnEvent else Event().gPSLocationOffEvent)
    }
}

/*
 * Geocoding helper. Every lookup runs on one shared single-thread executor, so lookups run one at
 * a time in call order. A result comes back to OnLocationLoadListener on the main thread.
 */
package com.garlero.riseliving.ui.util.geolocations

import android.content.Context
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import com.garlero.riseliving.interfaces.OnLocationLoadListener
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.Executors

/** Map helpers. */
object MapUtils {

    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Geocodes [address] off the main thread and reports the first match on the main thread;
     * nothing is reported when the address cannot be resolved.
     */
    @JvmStatic
    fun getLocationFromAddress(context: Context, address: String, listener: OnLocationLoadListener) {
        // A blank address, or a device with no geocoder backend, returns at once and the listener
        // is never called.
        if (address.isBlank() || !Geocoder.isPresent()) return
        // The application context is kept instead of the caller's, so the queued lookup does not
        // hold on to a screen.
        val appContext = context.applicationContext
        executor.execute {
            // A network or I/O failure, or an invalid argument, is logged and treated the same as
            // no match.
            val location = try {
                @Suppress("DEPRECATION")
                Geocoder(appContext, Locale.getDefault()).getFromLocationName(address, 1)
                    ?.firstOrNull()
                    ?.let { LatLng(it.latitude, it.longitude) }
            } catch (e: Exception) {
                Timber.e(e, "MapUtils: geocoding failed")
                null
            }
            if (location != null) {
                // Posted without checking the caller's state, so the listener may run after the
                // screen that asked has closed.
                Handler(Looper.getMainLooper()).post { listener.onLocationLoaded(location) }
            }
        }
    }
}

/*
 * Callback that delivers a loaded location as a Google Maps LatLng.
 */
package com.garlero.riseliving.interfaces

import com.google.android.gms.maps.model.LatLng

interface OnLocationLoadListener {
    fun onLocationLoaded(latLng: LatLng)
}

/*
 * Lazily builds one Dagger component and caches it together with the GeoFencesManager it supplies,
 * so later calls return the same instances.
 */
package co.rallaro.geofence

import android.content.Context
import co.rallaro.geofence.di.DaggerGeoFenceComponent
import co.rallaro.geofence.di.GeoFenceComponent

object GeoFenceProvider {
    private var geoFencesManager: GeoFencesManager? = null
    private var component: GeoFenceComponent? = null

    fun getGeoFencesManager(context: Context): GeoFencesManager {
        var fencesManager = geoFencesManager
        if (fencesManager == null) {
            fencesManager = getComponent(context).geoFenceManager()
            geoFencesManager = fencesManager
        }
        return fencesManager
    }

    internal fun getComponent(context: Context): GeoFenceComponent {
        var localComponent = component
        if (localComponent == null) {
            // The application context is used so the cached component never holds on to the
            // caller's Activity or Service.
            localComponent = DaggerGeoFenceComponent.factory().create(context.applicationContext)
            component = localComponent
        }
        return localComponent
    }
}

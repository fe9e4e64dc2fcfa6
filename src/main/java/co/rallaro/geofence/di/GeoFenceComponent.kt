/*
 * Dagger singleton component built from a Context through its factory. It hands out the geofence
 * manager and field-injects the worker and the broadcast receiver, which must call inject before
 * touching their injected fields.
 */
package co.rallaro.geofence.di

import android.content.Context
import co.rallaro.geofence.GeoFencesManager
import co.rallaro.geofence.core.GeoFenceWorker
import co.rallaro.geofence.receiver.GeoFenceTransitionsBroadcastReceiver
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [GeoFenceModule::class])
interface GeoFenceComponent {

    @Component.Factory
    interface Factory {
        /**
         * The Context becomes a binding in the graph, and the module's database provider consumes
         * it.
         */
        fun create(@BindsInstance context: Context): GeoFenceComponent
    }

    @Singleton
    fun geoFenceManager(): GeoFencesManager

    @Singleton
    fun inject(geoFenceWorker: GeoFenceWorker)

    @Singleton
    fun inject(geoFenceTransitionsBroadcastReceiver: GeoFenceTransitionsBroadcastReceiver)
}

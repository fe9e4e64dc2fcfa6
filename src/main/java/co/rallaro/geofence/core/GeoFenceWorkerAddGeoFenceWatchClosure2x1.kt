/*
 * A suspend function object that, when invoked with a coroutine scope, builds a GeoFenceInfo from
 * its watch id and coordinates and saves it through the worker's repository.
 */
package co.rallaro.geofence.core

import co.rallaro.geofence.data.GeoFenceInfo
import kotlinx.coroutines.CoroutineScope

internal class GeoFenceWorkerAddGeoFenceWatchClosure2x1(
    private val worker: GeoFenceWorker,
    private val watchId: String,
    private val lat: Double,
    private val lon: Double
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Under-watch flag is left at its default value
        val item = GeoFenceInfo(watchId, lat, lon)
        worker.geoFenceRepository.insertGeoFenceInfo(item)
    }
}

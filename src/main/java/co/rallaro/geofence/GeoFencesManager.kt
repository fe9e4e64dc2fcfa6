/*
 * Public contract for setting the fence listener and scheduling the start, extension, stop and
 * teardown of geofence watching.
 */
package co.rallaro.geofence

interface GeoFencesManager {

    fun setOnFenceListener(geoFenceListener: GeoFenceListener)

    fun getFenceListener(): GeoFenceListener?

    fun scheduleStartWatch()

    fun scheduleAddWatch(presenceId: String)

    fun scheduleStopWatch()

    fun scheduleTerminateAndCleanUpService()
}

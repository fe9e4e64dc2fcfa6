/*
 * Single-method interface, so Kotlin callers can pass a lambda.
 */
package co.rallaro.geofence

/**
 * Told when the device enters one of the watched fences.
 */
fun interface GeoFenceListener {
    fun onInRange()
}

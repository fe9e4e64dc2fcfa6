/*
 * Declares the telemetry entry points: setup, event logging, collector management, collection,
 * stopping and clearing.
 */
package co.rallaro.telemetry.core

interface PxTelemetry {
    fun init()
    fun logEvent(event: Event)
    fun registerCollector(collectorClassName: String)
    fun resetCollectors()
    fun collect()
    fun onStopRequested()
    fun clear()
}

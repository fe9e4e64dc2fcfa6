/*
 * Holds a stored event, its row id and its collector's class name.
 */
package co.rallaro.telemetry.core

data class PendingEventCollectionItem(val id: Long, val event: Event, val collectorName: String)

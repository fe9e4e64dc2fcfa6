/*
 * Identifies an event in processing by id and collector name, without the event body.
 */
package co.rallaro.telemetry.core

data class PendingProcessingEventCollectionItem(val id: Long, val collectorName: String)

/*
 * Declares the storage for telemetry events, registered collectors and the per-collector state of
 * each pending event, which can be marked processing, collected or error. Every member is
 * annotated for worker threads, but only the first five suspend.
 */
package co.rallaro.telemetry.core

import androidx.annotation.WorkerThread

interface TelemetryRepository {

    @WorkerThread
    suspend fun purgeEvents(maxErrors: Int)

    @WorkerThread
    suspend fun logEvent(event: Event)

    @WorkerThread
    suspend fun registerCollector(collectorClassName: String)

    @WorkerThread
    suspend fun resetCollectors()

    @WorkerThread
    suspend fun deleteEvents()

    @WorkerThread
    fun getEventsProcessingLongerThan(maxTimeInProcessingMs: Long): List<PendingProcessingEventCollectionItem>

    @WorkerThread
    fun getPendingEventCollections(): List<PendingEventCollectionItem>

    @WorkerThread
    fun markEventAsCollected(pendingEventId: Long, collector: Collector)

    @WorkerThread
    fun markEventAsProcessing(pendingEventId: Long, collector: Collector)

    @WorkerThread
    fun markEventAsError(pendingEventId: Long, collector: Collector)

    /**
     * Does the same as the overload above, but identifies the collector by its name string instead
     * of a Collector instance.
     */
    @WorkerThread
    fun markEventAsError(pendingEventId: Long, collectorName: String)
}

/*
 * Groups the repository's pending event records by collector class name, builds one collector per
 * name by reflection, then hands each collector its batch while recording processing, success and
 * error for each event in the repository. The collectors built by the latest run are kept in a
 * field so that onStopRequested, called while collect is still running, can pass the stop on to
 * them. A name whose collector cannot be built is logged, and its events are skipped in that run.
 */
package co.rallaro.telemetry.core

import javax.inject.Inject
import timber.log.Timber

class CollectPendingEventsUseCase @Inject constructor(
    private val repository: TelemetryRepository,
    private val telemetryClassLoader: TelemetryClassLoader
) {
    /**
     * Replaced on each invoke and empty until the first one, so a stop request before any run does
     * nothing.
     */
    private var instantiatedCollectors: List<Collector> = listOf()

    suspend operator fun invoke() {
        val eventsBatch = loadPendingEventsBatch(repository)
        val collectors = instantiateCollectors(eventsBatch.keys.toList())
        // Set before any collect call so that a stop arriving mid-collection reaches these same
        // instances.
        instantiatedCollectors = collectors.values.toList()
        eventsBatch.forEach { (collectorName, events) ->
            val collector = collectors[collectorName] ?: return@forEach
            collector.collect(
                eventsBatch = events,
                onProcessingStarted = { repository.markEventAsProcessing(it, collector) },
                onEventCollected = { repository.markEventAsCollected(it, collector) },
                onEventCollectError = { eventId, _ -> repository.markEventAsError(eventId, collector) }
            )
        }
    }

    fun onStopRequested() = instantiatedCollectors.forEach(Collector::onStopRequested)

    /**
     * Keeps repository order within each name; e.g. records (1,A),(2,B),(3,A) give A=[1,3] and
     * B=[2].
     */
    private fun loadPendingEventsBatch(repository: TelemetryRepository) =
        repository.getPendingEventCollections().fold(
            mutableMapOf<String, List<Pair<Long, Event>>>(),
            { batches, item ->
                batches.also {
                    batches[item.collectorName] =
                        (batches[item.collectorName] ?: listOf()) + Pair(item.id, item.event)
                }
            }
        )

    private fun instantiateCollectors(collectorNames: List<String>): Map<String, Collector> =
        collectorNames.fold(mutableMapOf()) { map, collectorName ->
            if (map[collectorName] == null) {
                try {
                    map[collectorName] = Collector.instantiate(telemetryClassLoader, collectorName)
                } catch (exception: Exception) {
                    // Catches every failure from loading or constructing, including the thrown
                    // IllegalArgumentException, so one bad name does not stop the other
                    // collectors.
                    Timber.e("Invalid collector defined: $collectorName. It needs to have a " +
                        "single default constructor or a constructor with a single Context " +
                        "argument.")
                }
            }
            map
        }
}

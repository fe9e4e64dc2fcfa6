/*
 * Debug collector that logs the batch size, then marks each event as started and collected in
 * order without sending it anywhere.
 */
package co.rallaro.telemetry.collectors

import co.rallaro.telemetry.core.Collector
import co.rallaro.telemetry.core.Event
import timber.log.Timber

class DebugCollector : Collector{
    /**
     * Once set, this flag is never cleared here, so later collect calls end before their first
     * event.
     */
    private var stopRequested = false

    override suspend fun collect(eventsBatch: List<Pair<Long, Event>>,
                                 onProcessingStarted: (id: Long) -> Unit,
                                 onEventCollected: (id: Long) -> Unit,
                                 onEventCollectError: (id: Long, t: Throwable) -> Unit) {
        Timber.d("Telemetry. Collecting ${eventsBatch.size} events")
        for (eventsPair in eventsBatch) {
            // Checked per event, so events after a stop request get no callbacks.
            if (stopRequested) break
            onProcessingStarted(eventsPair.first)
            onEventCollected(eventsPair.first)
        }
    }

    override fun onStopRequested() {
        stopRequested = true
    }
}

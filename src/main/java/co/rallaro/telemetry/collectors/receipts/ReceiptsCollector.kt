/*
 * Drains a batch of queued telemetry events and posts the receipt-tagged ones one at a time
 * through PostReceiptUseCase. Each outcome is reported by event id through the caller's callbacks.
 * The collector holds no queue of its own; the caller supplies the id and event pairs and decides
 * what each callback means. A stop request is only a flag checked before each event, so a post
 * already in flight finishes, but later events in the batch are left untouched.
 */
package co.rallaro.telemetry.collectors.receipts

import co.rallaro.sdkdi.SdkDiComponent
import co.rallaro.telemetry.collectors.receipts.di.DaggerReceiptsComponent
import co.rallaro.telemetry.core.Collector
import co.rallaro.telemetry.core.Event
import timber.log.Timber

internal class ReceiptsCollector :  Collector {
    /**
     * Set by onStopRequested, which may run while collect is suspended in a post; it is read once
     * per event.
     */
    private var stopRequested: Boolean = false
    override suspend fun collect(
        eventsBatch: List<Pair<Long, Event>>,
        onProcessingStarted: (Long) -> Unit,
        onEventCollected: (Long) -> Unit,
        onEventCollectError: (Long, Throwable) -> Unit
    ) {
        val pruc = DaggerReceiptsComponent.builder()
            .sdkNetworkDependenciesModule(SdkDiComponent.sdkNetworkDependenciesModule)
            .build()
            .postReceiptsUseCase()
        eventsBatch.forEach { (id, event) ->
            if (stopRequested) {
                // This skips only the current element; the loop keeps walking, but every remaining
                // event gets no callback at all.
                return@forEach
            }
            if (shouldProcessEvent(event)) {
                // Signalled only for receipt events, just before the suspending post.
                onProcessingStarted(id)
                val result = pruc.invoke(
                    event = event,
                )
                when (result) {
                    is PostReceiptUseCase.PostReceiptResult.Success -> {
                        Timber.d("Telemetry. Event posted success. Event: $event. Result: $result")
                        onEventCollected(id)
                    }

                    is PostReceiptUseCase.PostReceiptResult.RetriableError -> {
                        Timber.d("Telemetry. Error posting event, will be retried. Event: $event. Error: ${result.error}")
                        // Only retriable failures are reported as errors, leaving the retry to the
                        // caller.
                        onEventCollectError(id, result.error)
                    }

                    is PostReceiptUseCase.PostReceiptResult.NonRetriableError -> {
                        Timber.e("Telemetry. Event can not be posted, will not be retried. Event: $event. Error: ${result.error}")
                        // Reported as collected so an event the server cannot parse is treated as
                        // done rather than retried.
                        onEventCollected(id)
                    }
                }
            } else {
                // Events without the receipt tag are acknowledged as collected without being
                // posted.
                onEventCollected(id)
            }
        }
    }

    override fun onStopRequested() {
        stopRequested = true
    }

    override fun shouldProcessEvent(event: Event): Boolean {
        // Matching uses only the tag, so RECEIPTS_TAG is the single accepted value.
        return event.tag == RECEIPTS_TAG
    }
}

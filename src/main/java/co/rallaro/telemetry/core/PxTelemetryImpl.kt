package co.rallaro.telemetry.core

import co.rallaro.telemetry.collectors.DebugCollector
import co.rallaro.telemetry.collectors.debugEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

internal class PxTelemetryImpl @Inject constructor(
    private val queueWorkUseCase: QueueWorkUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val resetCollectorsUseCase: ResetCollectorsUseCase,
    private val purgeEventsUseCase: PurgeEventsUseCase,
    private val fixProcessingEventsUseCase: FixProcessingEventsUseCase,
    private val collectPendingEventsUseCase: CollectPendingEventsUseCase,
    private val registerCollectorUseCase: RegisterCollectorUseCase,
    private val clearAllUseCase: ClearAllUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val telemetryScope: TelemetryScope
) : PxTelemetry {

    /**
     * Registers the [DebugCollector], schedules the periodic telemetry work and logs an initialisation event
     */
    override fun init() {
        registerCollector(DebugCollector::class.java.name)
        queueWorkUseCase.invoke()
        logEvent(debugEvent("Telemetry initialised!"))
    }

    /**
     * Adds the event to the database to be processed by collectors
     */
    override fun logEvent(event: Event) {
        // Runs on the IO dispatcher so the database write stays off the caller's thread.
        telemetryScope.launch(dispatcherProvider.io) {
            logEventUseCase(event)
        }
    }

    /**
     * Register a [Collector] with the database using the full qualified class name
     * e.g. co.rallaro.telemetry.collectors.DebugCollector
     */
    override fun registerCollector(collectorClassName: String) {
        // Uses the scope's own dispatcher, so with the default scope the work starts on the
        // calling thread until it first suspends.
        telemetryScope.launch {
            registerCollectorUseCase.invoke(collectorClassName)
        }
    }

    /**
     * Removes all Collectors from the database and registers the [DebugCollector] again
     */
    override fun resetCollectors() {
        telemetryScope.launch {
            // Reset has completed before the DebugCollector is registered again, so the
            // re-registration is not wiped out.
            resetCollectorsUseCase()
            registerCollector(DebugCollector::class.java.name)
        }
    }

    /**
     * Fixes events stuck in processing, purges events and sends pending events to collectors
     */
    override fun collect() {
        telemetryScope.launch(dispatcherProvider.io) {
            // Order matters: events stuck in processing are repaired and old ones purged before
            // pending events are handed to collectors.
            fixProcessingEventsUseCase()
            purgeEventsUseCase()
            collectPendingEventsUseCase()
        }
    }

    override fun onStopRequested() {
        // Called directly rather than launched, so collectors are told to stop before this call
        // returns.
        collectPendingEventsUseCase.onStopRequested()
    }

    /**
     * Stops collection and removes all events/collectors
     */
    override fun clear() {
        telemetryScope.launch(dispatcherProvider.io) {
            // Collection is stopped before the data is deleted, so collectors do not run against
            // rows being removed.
            onStopRequested()
            clearAllUseCase()
        }
    }
}

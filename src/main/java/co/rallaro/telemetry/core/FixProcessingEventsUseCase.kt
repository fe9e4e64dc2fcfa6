/*
 * Finds events that have stayed in processing longer than one hour and marks each as an error
 * under its collector name.
 */
package co.rallaro.telemetry.core

import javax.inject.Inject

class FixProcessingEventsUseCase @Inject constructor(private val telemetryRepository: TelemetryRepository) {
    companion object {
        /**
         * 60 × 60 × 1000 = 3,600,000 ms.
         */
        const val MAX_TIME_IN_PROCESSING_MS = 3_600_000L // 1 hour
    }
    operator fun invoke() {
        val processingEvents = telemetryRepository.getEventsProcessingLongerThan(MAX_TIME_IN_PROCESSING_MS)

        processingEvents.forEach { item ->
            telemetryRepository.markEventAsError(item.id, item.collectorName)
        }
    }

}

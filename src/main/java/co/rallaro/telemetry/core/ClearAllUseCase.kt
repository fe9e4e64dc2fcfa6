package co.rallaro.telemetry.core

import javax.inject.Inject

/**
 * Wipes every stored telemetry event at once, with no check on whether a collection run is still
 * using them.
 */
class ClearAllUseCase @Inject constructor(private val repository: TelemetryRepository) {
    // Deletes the telemetry events without checking if a collection process is going on
    suspend operator fun invoke() {
        repository.deleteEvents()
    }
}

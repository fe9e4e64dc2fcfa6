/*
 * Purges stored events through the repository, always passing the fixed error limit of ten.
 */
package co.rallaro.telemetry.core

import javax.inject.Inject

class PurgeEventsUseCase @Inject constructor(
    private val repository: TelemetryRepository
) {
    suspend operator fun invoke() {
        repository.purgeEvents(MAX_ERRORS)
    }

    companion object {
        const val MAX_ERRORS = 10
    }
}

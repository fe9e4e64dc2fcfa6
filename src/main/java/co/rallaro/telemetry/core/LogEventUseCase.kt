/*
 * Stores an event through the repository and turns the outcome into a result value instead of
 * letting exceptions reach the caller.
 */
package co.rallaro.telemetry.core

import javax.inject.Inject
import timber.log.Timber

class LogEventUseCase @Inject constructor(private val repository: TelemetryRepository) {
    sealed class LogEventResult {
        object Success : LogEventResult()
        object Failure : LogEventResult()
    }

    suspend operator fun invoke(event: Event): LogEventResult {
        return try {
            repository.logEvent(event)
            LogEventResult.Success
        } catch (exception: Exception) {
            Timber.e(exception)
            LogEventResult.Failure
        }
    }
}

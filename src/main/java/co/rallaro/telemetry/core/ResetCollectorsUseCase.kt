/*
 * Removes all registered collectors by delegating to the repository, and is annotated to run on a
 * worker thread.
 */
package co.rallaro.telemetry.core

import androidx.annotation.WorkerThread

import javax.inject.Inject

class ResetCollectorsUseCase @Inject constructor(
    private val telemetryRepository: TelemetryRepository
){
    @WorkerThread
    suspend operator fun invoke() = telemetryRepository.resetCollectors()
}

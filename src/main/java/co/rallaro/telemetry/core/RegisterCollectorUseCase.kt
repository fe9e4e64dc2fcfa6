/*
 * Registers a collector by class name after first checking that it can be instantiated.
 */
package co.rallaro.telemetry.core

import javax.inject.Inject

class RegisterCollectorUseCase @Inject constructor(
    private val classLoader: TelemetryClassLoader,
    private val repository: TelemetryRepository
) {
    suspend operator fun invoke(collectorsClassName: String) {
        // If this call throws, the repository call below is skipped and the name is not stored.
        Collector.instantiate(classLoader, collectorsClassName)
        repository.registerCollector(collectorsClassName)
    }
}

/*
 * Schedules the telemetry worker as a single named periodic job through the multiprocess work
 * manager.
 */
package co.rallaro.telemetry.core

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.multiprocess.RemoteWorkManager

import co.rallaro.telemetry.work.TelemetryWorker

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class QueueWorkUseCase @Inject constructor(
    private val remoteWorkManager: RemoteWorkManager
) {
    operator fun invoke() {
        // KEEP leaves any job already queued under the name "Telemetry" in place, so repeated
        // calls do not restart its 15-minute period.
        remoteWorkManager.enqueueUniquePeriodicWork(
            "Telemetry",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(
                TelemetryWorker::class.java,
                15, TimeUnit.MINUTES
            ).build()
        )
    }
}

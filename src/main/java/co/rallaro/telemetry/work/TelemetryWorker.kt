/*
 * Runs one telemetry collection pass each time WorkManager starts this worker.
 */
package co.rallaro.telemetry.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.rallaro.telemetry.TelemetryProvider

/**
 * Periodic work queued by QueueWorkUseCase: hands the pending events to the collectors.
 */
class TelemetryWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Success is reported once collect returns; an exception from collect ends the run as a
        // failure.
        TelemetryProvider.getInstance(applicationContext).collect()
        return Result.success()
    }
}

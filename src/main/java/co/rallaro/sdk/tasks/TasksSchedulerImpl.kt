/*
 * Turns scheduling requests into WorkManager jobs that run AdvertiserReStarterWorker, through a
 * RemoteWorkManager supplied by the graph. The periodic guard is enqueued as unique work that
 * keeps any existing schedule. The one-shot restart is unique work that replaces any pending
 * restart.
 */
package co.rallaro.sdk.tasks

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.multiprocess.RemoteWorkManager
import co.rallaro.sdk.tasks.advertiserguard.AdvertiserReStarterWorker
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

internal class TasksSchedulerImpl @Inject constructor(
    private val remoteWorkManager: RemoteWorkManager
) : TasksScheduler {

    override fun schedulePeriodicAdvertiserGuard(context: Context) {
        Timber.d("Scheduling the advertiser guard.")

        // Only the hour is read, so the minutes of the current time carry over into the first run.
        val calendar: Calendar = Calendar.getInstance()
        val currentHour: Int = calendar.get(Calendar.HOUR_OF_DAY)

        // delay so that the first run lands at 6AM
        val hoursUntil6AM: Int = 24 - currentHour + 6

        // runs every 12 hours
        val workRequest =
            PeriodicWorkRequest.Builder(AdvertiserReStarterWorker::class.java, 12, TimeUnit.HOURS)
                .setInitialDelay(hoursUntil6AM.toLong(), TimeUnit.HOURS)
                .build()

        // With KEEP, an existing "AdvertiserGuard" job stays and this request is dropped, so
        // repeated calls do not reset the schedule.
        remoteWorkManager.enqueueUniquePeriodicWork(
            "AdvertiserGuard",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    override fun scheduleSingleShotAdvertiserRestart(context: Context, delayMillis: Long) {
        // Integer division truncates and is used only for the log, so 5,400,000 ms logs as 90
        // minutes and 1 hour.
        val delayMinutes: Long = delayMillis / 1000 / 60
        val delayHours: Long = delayMinutes / 60
        Timber.d("Scheduling the advertiser single shot re-starter to run in %s minutes (~%s hours).", delayMinutes, delayHours)

        val workRequest = OneTimeWorkRequest.Builder(AdvertiserReStarterWorker::class.java)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .build()
        // With REPLACE, a pending restart is cancelled and its delay starts over from this call.
        remoteWorkManager.enqueueUniqueWork(
            "AdvertiserSingleShotRestart",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}

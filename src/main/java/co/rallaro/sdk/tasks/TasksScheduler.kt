/*
 * Schedules the advertiser guard, either as recurring work or as a single delayed restart.
 */
package co.rallaro.sdk.tasks

import android.content.Context

interface TasksScheduler {

    fun schedulePeriodicAdvertiserGuard(context: Context)

    fun scheduleSingleShotAdvertiserRestart(context: Context, delayMillis: Long)
}

/*
 * WorkManager job that, on each run, builds a fresh Dagger component from the dependencies module
 * held by SdkDiComponent and asks its advertiser restarter to restart with the application
 * context. It reports success whenever restart returns normally.
 */
package co.rallaro.sdk.tasks.advertiserguard

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.rallaro.sdk.tasks.di.DaggerSdkScheduledTasksWorkComponent
import co.rallaro.sdkdi.SdkDiComponent

/**
 * Work scheduled by TasksSchedulerImpl: restarts the advertiser through the host's restarter.
 */
class AdvertiserReStarterWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        DaggerSdkScheduledTasksWorkComponent.builder()
            .sdkScheduledTasksDependenciesModule(SdkDiComponent.sdkScheduledTasksDependenciesModule)
            .build()
            .advertiserReStarter()
            .restart(applicationContext)
        return Result.success()
    }
}

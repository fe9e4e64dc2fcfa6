/*
 * Binds TasksScheduler to TasksSchedulerImpl, using whatever RemoteWorkManager the graph provides,
 * such as the one from SdkWorkManagerModule.
 */
package co.rallaro.sdk.tasks.di

import androidx.work.multiprocess.RemoteWorkManager
import co.rallaro.sdk.tasks.TasksScheduler
import co.rallaro.sdk.tasks.TasksSchedulerImpl
import dagger.Module
import dagger.Provides

@Module
internal class SdkScheduledTasksWorkModule {

    @Provides
    fun provideTaskScheduler(remoteWorkManager: RemoteWorkManager): TasksScheduler {
        return TasksSchedulerImpl(remoteWorkManager)
    }
}

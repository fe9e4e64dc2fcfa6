/*
 * Dagger factory that binds TasksScheduler by calling the module's provideTaskScheduler with a
 * RemoteWorkManager from the injected provider. get fetches a manager on every call and goes
 * through the static provideTaskScheduler, which generated code can also call directly with an
 * instance it already has.
 */
package co.rallaro.sdk.tasks.di;

import androidx.work.multiprocess.RemoteWorkManager;

import co.rallaro.sdk.tasks.TasksScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkScheduledTasksWorkModule_ProvideTaskSchedulerFactory implements Factory<TasksScheduler> {
  private final SdkScheduledTasksWorkModule module;

  private final Provider<RemoteWorkManager> remoteWorkManagerProvider;

  public SdkScheduledTasksWorkModule_ProvideTaskSchedulerFactory(SdkScheduledTasksWorkModule module,
      Provider<RemoteWorkManager> remoteWorkManagerProvider) {
    this.module = module;
    this.remoteWorkManagerProvider = remoteWorkManagerProvider;
  }

  @Override
  public TasksScheduler get() {
    return provideTaskScheduler(module, remoteWorkManagerProvider.get());
  }

  public static SdkScheduledTasksWorkModule_ProvideTaskSchedulerFactory create(
      SdkScheduledTasksWorkModule module,
      Provider<RemoteWorkManager> remoteWorkManagerProvider) {
    return new SdkScheduledTasksWorkModule_ProvideTaskSchedulerFactory(module, remoteWorkManagerProvider);
  }

  public static TasksScheduler provideTaskScheduler(SdkScheduledTasksWorkModule module,
      RemoteWorkManager workManager) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(module.provideTaskScheduler(workManager));
  }
}

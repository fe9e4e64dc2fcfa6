/*
 * Dagger factory that builds a TasksSchedulerImpl around a RemoteWorkManager taken from the
 * injected provider. create wraps a provider in a factory, and newInstance is the plain
 * constructor call that get also uses.
 */
package co.rallaro.sdk.tasks;

import androidx.work.multiprocess.RemoteWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksSchedulerImpl_Factory implements Factory<TasksSchedulerImpl> {
  private final Provider<RemoteWorkManager> remoteWorkManagerProvider;

  public TasksSchedulerImpl_Factory(Provider<RemoteWorkManager> remoteWorkManagerProvider) {
    this.remoteWorkManagerProvider = remoteWorkManagerProvider;
  }

  @Override
  public TasksSchedulerImpl get() {
    // Each call asks the provider again, so whether the manager is shared depends on how that
    // provider is scoped.
    return newInstance(remoteWorkManagerProvider.get());
  }

  public static TasksSchedulerImpl_Factory create(
      Provider<RemoteWorkManager> remoteWorkManagerProvider) {
    return new TasksSchedulerImpl_Factory(remoteWorkManagerProvider);
  }

  public static TasksSchedulerImpl newInstance(RemoteWorkManager remoteWorkManager) {
    return new TasksSchedulerImpl(remoteWorkManager);
  }
}

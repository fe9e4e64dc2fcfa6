/*
 * Creates QueueWorkUseCase objects around a RemoteWorkManager from the AndroidX multiprocess
 * WorkManager library, resolved through the injected provider. Each get() asks the provider for
 * the manager and builds a new use case; newInstance does the same from a manager the caller
 * already holds.
 */
package co.rallaro.telemetry.core;

import androidx.work.multiprocess.RemoteWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueWorkUseCase_Factory implements Factory<QueueWorkUseCase> {
  private final Provider<RemoteWorkManager> remoteWorkManagerProvider;

  public QueueWorkUseCase_Factory(Provider<RemoteWorkManager> remoteWorkManagerProvider) {
    this.remoteWorkManagerProvider = remoteWorkManagerProvider;
  }

  @Override
  public QueueWorkUseCase get() {
    return newInstance(remoteWorkManagerProvider.get());
  }

  public static QueueWorkUseCase_Factory create(
      Provider<RemoteWorkManager> remoteWorkManagerProvider) {
    return new QueueWorkUseCase_Factory(remoteWorkManagerProvider);
  }

  public static QueueWorkUseCase newInstance(RemoteWorkManager remoteWorkManager) {
    return new QueueWorkUseCase(remoteWorkManager);
  }
}

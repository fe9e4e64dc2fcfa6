/*
 * Builds CollectPendingEventsUseCase from two dependencies, a TelemetryRepository and a
 * TelemetryClassLoader, each supplied through its own provider. create and the constructor only
 * store the providers and resolve nothing. get() resolves the repository first and the class
 * loader second, then passes both to newInstance in that argument order.
 */
package co.rallaro.telemetry.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectPendingEventsUseCase_Factory implements Factory<CollectPendingEventsUseCase> {
  private final Provider<TelemetryRepository> repositoryProvider;

  private final Provider<TelemetryClassLoader> telemetryClassLoaderProvider;

  public CollectPendingEventsUseCase_Factory(Provider<TelemetryRepository> repositoryProvider,
      Provider<TelemetryClassLoader> telemetryClassLoaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.telemetryClassLoaderProvider = telemetryClassLoaderProvider;
  }

  @Override
  public CollectPendingEventsUseCase get() {
    // Both providers are queried on every call, so nothing is cached here.
    return newInstance(repositoryProvider.get(), telemetryClassLoaderProvider.get());
  }

  public static CollectPendingEventsUseCase_Factory create(
      Provider<TelemetryRepository> repositoryProvider,
      Provider<TelemetryClassLoader> telemetryClassLoaderProvider) {
    return new CollectPendingEventsUseCase_Factory(repositoryProvider, telemetryClassLoaderProvider);
  }

  public static CollectPendingEventsUseCase newInstance(TelemetryRepository repository,
      TelemetryClassLoader telemetryClassLoader) {
    return new CollectPendingEventsUseCase(repository, telemetryClassLoader);
  }
}

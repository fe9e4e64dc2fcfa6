/*
 * Builds PurgeEventsUseCase objects for Dagger from a TelemetryRepository provider. Nothing is
 * resolved when the factory is built. Each get() fetches a repository and passes it to
 * newInstance, which can also be called directly to build the use case from an existing
 * repository.
 */
package co.rallaro.telemetry.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurgeEventsUseCase_Factory implements Factory<PurgeEventsUseCase> {
  private final Provider<TelemetryRepository> repositoryProvider;

  public PurgeEventsUseCase_Factory(Provider<TelemetryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurgeEventsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PurgeEventsUseCase_Factory create(
      Provider<TelemetryRepository> repositoryProvider) {
    return new PurgeEventsUseCase_Factory(repositoryProvider);
  }

  public static PurgeEventsUseCase newInstance(TelemetryRepository repository) {
    return new PurgeEventsUseCase(repository);
  }
}

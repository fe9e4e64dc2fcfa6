/*
 * Creates ClearAllUseCase objects for Dagger, each holding the TelemetryRepository that the
 * provider returns when get() runs. The static newInstance skips the provider and builds the use
 * case from a repository the caller already has.
 */
package co.rallaro.telemetry.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearAllUseCase_Factory implements Factory<ClearAllUseCase> {
  private final Provider<TelemetryRepository> repositoryProvider;

  public ClearAllUseCase_Factory(Provider<TelemetryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearAllUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClearAllUseCase_Factory create(
      Provider<TelemetryRepository> repositoryProvider) {
    return new ClearAllUseCase_Factory(repositoryProvider);
  }

  public static ClearAllUseCase newInstance(TelemetryRepository repository) {
    return new ClearAllUseCase(repository);
  }
}

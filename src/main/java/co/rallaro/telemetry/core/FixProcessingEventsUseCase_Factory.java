/*
 * Creates FixProcessingEventsUseCase objects around a TelemetryRepository drawn from the injected
 * provider. get() asks the provider on every call, so each use case gets whatever repository the
 * provider returns at that moment. newInstance takes the repository directly, for callers that
 * have already resolved it.
 */
package co.rallaro.telemetry.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixProcessingEventsUseCase_Factory implements Factory<FixProcessingEventsUseCase> {
  private final Provider<TelemetryRepository> telemetryRepositoryProvider;

  public FixProcessingEventsUseCase_Factory(
      Provider<TelemetryRepository> telemetryRepositoryProvider) {
    this.telemetryRepositoryProvider = telemetryRepositoryProvider;
  }

  @Override
  public FixProcessingEventsUseCase get() {
    return newInstance(telemetryRepositoryProvider.get());
  }

  public static FixProcessingEventsUseCase_Factory create(
      Provider<TelemetryRepository> telemetryRepositoryProvider) {
    return new FixProcessingEventsUseCase_Factory(telemetryRepositoryProvider);
  }

  public static FixProcessingEventsUseCase newInstance(TelemetryRepository telemetryRepository) {
    return new FixProcessingEventsUseCase(telemetryRepository);
  }
}

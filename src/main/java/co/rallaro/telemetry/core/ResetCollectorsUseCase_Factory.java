/*
 * Supplies ResetCollectorsUseCase objects, each wrapping a TelemetryRepository obtained from the
 * stored provider. The provider is only kept at construction. Each get() resolves it afresh and
 * calls newInstance, which builds the use case directly and can also be used with a repository the
 * caller already has.
 */
package co.rallaro.telemetry.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetCollectorsUseCase_Factory implements Factory<ResetCollectorsUseCase> {
  private final Provider<TelemetryRepository> telemetryRepositoryProvider;

  public ResetCollectorsUseCase_Factory(
      Provider<TelemetryRepository> telemetryRepositoryProvider) {
    this.telemetryRepositoryProvider = telemetryRepositoryProvider;
  }

  @Override
  public ResetCollectorsUseCase get() {
    return newInstance(telemetryRepositoryProvider.get());
  }

  public static ResetCollectorsUseCase_Factory create(
      Provider<TelemetryRepository> telemetryRepositoryProvider) {
    return new ResetCollectorsUseCase_Factory(telemetryRepositoryProvider);
  }

  public static ResetCollectorsUseCase newInstance(TelemetryRepository telemetryRepository) {
    return new ResetCollectorsUseCase(telemetryRepository);
  }
}

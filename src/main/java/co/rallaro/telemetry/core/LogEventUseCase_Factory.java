/*
 * Supplies LogEventUseCase objects, each wrapping the TelemetryRepository that the stored provider
 * returns when get() is called. The constructor and create only keep the provider; the repository
 * is resolved lazily, once per get().
 */
package co.rallaro.telemetry.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEventUseCase_Factory implements Factory<LogEventUseCase> {
  private final Provider<TelemetryRepository> repositoryProvider;

  public LogEventUseCase_Factory(Provider<TelemetryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogEventUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LogEventUseCase_Factory create(
      Provider<TelemetryRepository> repositoryProvider) {
    return new LogEventUseCase_Factory(repositoryProvider);
  }

  public static LogEventUseCase newInstance(TelemetryRepository repository) {
    return new LogEventUseCase(repository);
  }
}

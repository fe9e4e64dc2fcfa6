/*
 * Builds RegisterCollectorUseCase objects from a TelemetryClassLoader and a TelemetryRepository,
 * each held as a provider. get() resolves the class loader first and then the repository, the
 * reverse of the order used by the pending-events factory. newInstance takes its arguments in that
 * same class-loader-then-repository order.
 */
package co.rallaro.telemetry.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterCollectorUseCase_Factory implements Factory<RegisterCollectorUseCase> {
  private final Provider<TelemetryClassLoader> classLoaderProvider;

  private final Provider<TelemetryRepository> repositoryProvider;

  public RegisterCollectorUseCase_Factory(Provider<TelemetryClassLoader> classLoaderProvider,
      Provider<TelemetryRepository> repositoryProvider) {
    this.classLoaderProvider = classLoaderProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterCollectorUseCase get() {
    // Both providers are called on each get(), and this factory caches neither.
    return newInstance(classLoaderProvider.get(), repositoryProvider.get());
  }

  public static RegisterCollectorUseCase_Factory create(
      Provider<TelemetryClassLoader> classLoaderProvider,
      Provider<TelemetryRepository> repositoryProvider) {
    return new RegisterCollectorUseCase_Factory(classLoaderProvider, repositoryProvider);
  }

  public static RegisterCollectorUseCase newInstance(TelemetryClassLoader classLoader,
      TelemetryRepository repository) {
    return new RegisterCollectorUseCase(classLoader, repository);
  }
}

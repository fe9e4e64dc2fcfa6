/*
 * Assembles PxTelemetryImpl from ten dependencies: eight use cases plus a DispatcherProvider and a
 * TelemetryScope. The factory stores one provider per dependency and resolves none of them until
 * get() is called. get() then resolves all ten, one call each, and passes them positionally to
 * newInstance, which calls the PxTelemetryImpl constructor in the same order. The fields, the
 * constructor, create, get and newInstance all repeat one long argument list. Adding, removing or
 * reordering a dependency therefore means updating all of them together and keeping their order
 * aligned.
 */
package co.rallaro.telemetry.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PxTelemetryImpl_Factory implements Factory<PxTelemetryImpl> {
  private final Provider<QueueWorkUseCase> queueWorkUseCaseProvider;

  private final Provider<LogEventUseCase> logEventUseCaseProvider;

  private final Provider<ResetCollectorsUseCase> resetCollectorsUseCaseProvider;

  private final Provider<PurgeEventsUseCase> purgeEventsUseCaseProvider;

  private final Provider<FixProcessingEventsUseCase> fixProcessingEventsUseCaseProvider;

  private final Provider<CollectPendingEventsUseCase> collectPendingEventsUseCaseProvider;

  private final Provider<RegisterCollectorUseCase> registerCollectorUseCaseProvider;

  private final Provider<ClearAllUseCase> clearAllUseCaseProvider;

  /**
   * Named dispatcherProvider, but it is a Provider of DispatcherProvider; get() calls it to obtain
   * the DispatcherProvider instance itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Resolved last in get() and passed as the final constructor argument.
   */
  private final Provider<TelemetryScope> telemetryScopeProvider;

  public PxTelemetryImpl_Factory(Provider<QueueWorkUseCase> queueWorkUseCaseProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<ResetCollectorsUseCase> resetCollectorsUseCaseProvider,
      Provider<PurgeEventsUseCase> purgeEventsUseCaseProvider,
      Provider<FixProcessingEventsUseCase> fixProcessingEventsUseCaseProvider,
      Provider<CollectPendingEventsUseCase> collectPendingEventsUseCaseProvider,
      Provider<RegisterCollectorUseCase> registerCollectorUseCaseProvider,
      Provider<ClearAllUseCase> clearAllUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TelemetryScope> telemetryScopeProvider) {
    // Only references are stored and no provider is called here, so building the factory never
    // creates any use case.
    this.queueWorkUseCaseProvider = queueWorkUseCaseProvider;
    this.logEventUseCaseProvider = logEventUseCaseProvider;
    this.resetCollectorsUseCaseProvider = resetCollectorsUseCaseProvider;
    this.purgeEventsUseCaseProvider = purgeEventsUseCaseProvider;
    this.fixProcessingEventsUseCaseProvider = fixProcessingEventsUseCaseProvider;
    this.collectPendingEventsUseCaseProvider = collectPendingEventsUseCaseProvider;
    this.registerCollectorUseCaseProvider = registerCollectorUseCaseProvider;
    this.clearAllUseCaseProvider = clearAllUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.telemetryScopeProvider = telemetryScopeProvider;
  }

  @Override
  public PxTelemetryImpl get() {
    // Providers are resolved left to right in constructor order; if one throws, the remaining ones
    // are not called and no PxTelemetryImpl is created. Each successful call returns a new
    // PxTelemetryImpl, so sharing one instance needs a caching wrapper such as DoubleCheck around
    // this factory.
    return newInstance(queueWorkUseCaseProvider.get(), logEventUseCaseProvider.get(), resetCollectorsUseCaseProvider.get(), purgeEventsUseCaseProvider.get(), fixProcessingEventsUseCaseProvider.get(), collectPendingEventsUseCaseProvider.get(), registerCollectorUseCaseProvider.get(), clearAllUseCaseProvider.get(), dispatcherProvider.get(), telemetryScopeProvider.get());
  }

  public static PxTelemetryImpl_Factory create(
      Provider<QueueWorkUseCase> queueWorkUseCaseProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<ResetCollectorsUseCase> resetCollectorsUseCaseProvider,
      Provider<PurgeEventsUseCase> purgeEventsUseCaseProvider,
      Provider<FixProcessingEventsUseCase> fixProcessingEventsUseCaseProvider,
      Provider<CollectPendingEventsUseCase> collectPendingEventsUseCaseProvider,
      Provider<RegisterCollectorUseCase> registerCollectorUseCaseProvider,
      Provider<ClearAllUseCase> clearAllUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TelemetryScope> telemetryScopeProvider) {
    // A static alternative to the constructor that keeps the same argument order.
    return new PxTelemetryImpl_Factory(queueWorkUseCaseProvider, logEventUseCaseProvider, resetCollectorsUseCaseProvider, purgeEventsUseCaseProvider, fixProcessingEventsUseCaseProvider, collectPendingEventsUseCaseProvider, registerCollectorUseCaseProvider, clearAllUseCaseProvider, dispatcherProvider, telemetryScopeProvider);
  }

  public static PxTelemetryImpl newInstance(QueueWorkUseCase queueWorkUseCase,
      LogEventUseCase logEventUseCase, ResetCollectorsUseCase resetCollectorsUseCase,
      PurgeEventsUseCase purgeEventsUseCase,
      FixProcessingEventsUseCase fixProcessingEventsUseCase,
      CollectPendingEventsUseCase collectPendingEventsUseCase,
      RegisterCollectorUseCase registerCollectorUseCase, ClearAllUseCase clearAllUseCase,
      DispatcherProvider dispatcherProvider, TelemetryScope telemetryScope) {
    // Builds a new PxTelemetryImpl on every call with no caching. Callers that already hold all
    // ten dependencies can use it without any providers, but must pass them in this exact order.
    return new PxTelemetryImpl(queueWorkUseCase, logEventUseCase, resetCollectorsUseCase, purgeEventsUseCase, fixProcessingEventsUseCase, collectPendingEventsUseCase, registerCollectorUseCase, clearAllUseCase, dispatcherProvider, telemetryScope);
  }
}

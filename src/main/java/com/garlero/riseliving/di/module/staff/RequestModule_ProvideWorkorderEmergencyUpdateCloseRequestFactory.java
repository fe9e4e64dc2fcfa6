/*
 * Provides a WorkorderEmergencyUpdateCloseRequest to Dagger by passing a Context into
 * RequestModule.provideWorkorderEmergencyUpdateCloseRequest. The module and a Context provider are
 * fixed at construction. On each get() call the Context is pulled from the provider and the pair
 * goes through the static helper. The helper applies Dagger's null check to the module's result.
 */
package com.garlero.riseliving.di.module.staff;

import android.content.Context;

import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RequestModule_ProvideWorkorderEmergencyUpdateCloseRequestFactory implements Factory<WorkorderEmergencyUpdateCloseRequest> {
  private final RequestModule module;

  /**
   * Resolved per call in get(), so the factory itself never keeps a Context instance.
   */
  private final Provider<Context> appContextProvider;

  public RequestModule_ProvideWorkorderEmergencyUpdateCloseRequestFactory(RequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WorkorderEmergencyUpdateCloseRequest get() {
    // Passing the module explicitly lets the static helper serve both this path and callers that
    // hold a RequestModule but no factory.
    return provideWorkorderEmergencyUpdateCloseRequest(module, appContextProvider.get());
  }

  public static RequestModule_ProvideWorkorderEmergencyUpdateCloseRequestFactory create(
      RequestModule module, Provider<Context> appContextProvider) {
    return new RequestModule_ProvideWorkorderEmergencyUpdateCloseRequestFactory(module, appContextProvider);
  }

  public static WorkorderEmergencyUpdateCloseRequest provideWorkorderEmergencyUpdateCloseRequest(
      RequestModule instance, Context context) {
    // Throws a NullPointerException if the module method returns null for this Context.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkorderEmergencyUpdateCloseRequest(context));
  }
}

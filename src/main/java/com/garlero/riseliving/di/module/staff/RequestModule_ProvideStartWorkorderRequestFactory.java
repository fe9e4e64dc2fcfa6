/*
 * Provides a StartWorkorderRequest to Dagger by handing a Context to
 * RequestModule.provideStartWorkorderRequest. The constructor only stores the module and the
 * Context provider. The Context is fetched inside get() on every call, then passed with the module
 * to the static helper, which refuses a null result.
 */
package com.garlero.riseliving.di.module.staff;

import android.content.Context;

import com.garlero.riseliving.models.common.workorders.StartWorkorderRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RequestModule_ProvideStartWorkorderRequestFactory implements Factory<StartWorkorderRequest> {
  private final RequestModule module;

  private final Provider<Context> appContextProvider;

  public RequestModule_ProvideStartWorkorderRequestFactory(RequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public StartWorkorderRequest get() {
    // The provider is queried here on every call, so each request is built with whatever Context
    // the provider yields at that moment.
    return provideStartWorkorderRequest(module, appContextProvider.get());
  }

  public static RequestModule_ProvideStartWorkorderRequestFactory create(RequestModule module,
      Provider<Context> appContextProvider) {
    return new RequestModule_ProvideStartWorkorderRequestFactory(module, appContextProvider);
  }

  public static StartWorkorderRequest provideStartWorkorderRequest(RequestModule instance,
      Context context) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStartWorkorderRequest(context));
  }
}

/*
 * Supplies a ServiceDetailsRequest by taking the Context from appContextProvider and passing it to
 * provideServiceDetailsRequest on the CommonModule instance fixed at construction.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideServiceDetailsRequestFactory implements Factory<ServiceDetailsRequest> {
  private final CommonModule module;

  private final Provider<Context> appContextProvider;

  public CommonModule_ProvideServiceDetailsRequestFactory(CommonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ServiceDetailsRequest get() {
    // The static provideServiceDetailsRequest does the delegation, so code that holds a module and
    // a context can build the request without this factory.
    return provideServiceDetailsRequest(module, appContextProvider.get());
  }

  public static CommonModule_ProvideServiceDetailsRequestFactory create(CommonModule module,
      Provider<Context> appContextProvider) {
    return new CommonModule_ProvideServiceDetailsRequestFactory(module, appContextProvider);
  }

  public static ServiceDetailsRequest provideServiceDetailsRequest(CommonModule instance,
      Context appContext) {
    // A null from the module is turned into a NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceDetailsRequest(appContext));
  }
}

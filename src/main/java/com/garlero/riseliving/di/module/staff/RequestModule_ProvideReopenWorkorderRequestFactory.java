/*
 * Supplies a ReopenWorkorderRequest to Dagger by calling
 * RequestModule.provideReopenWorkorderRequest with a Context taken from an injected provider.
 * get() pulls the Context on each call and passes it, with the stored module, to the static
 * helper, which rejects a null result before returning it.
 */
package com.garlero.riseliving.di.module.staff;

import android.content.Context;

import com.garlero.riseliving.models.common.workorders.ReopenWorkorderRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RequestModule_ProvideReopenWorkorderRequestFactory implements Factory<ReopenWorkorderRequest> {
  private final RequestModule module;

  /**
   * The Context is read in get() rather than stored in the constructor, so the provider is
   * consulted each time a request is built.
   */
  private final Provider<Context> appContextProvider;

  public RequestModule_ProvideReopenWorkorderRequestFactory(RequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ReopenWorkorderRequest get() {
    return provideReopenWorkorderRequest(module, appContextProvider.get());
  }

  public static RequestModule_ProvideReopenWorkorderRequestFactory create(RequestModule module,
      Provider<Context> appContextProvider) {
    return new RequestModule_ProvideReopenWorkorderRequestFactory(module, appContextProvider);
  }

  public static ReopenWorkorderRequest provideReopenWorkorderRequest(RequestModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideReopenWorkorderRequest(context));
  }
}

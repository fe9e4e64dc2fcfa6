/*
 * Builds a SubmitPollRequest for Dagger by calling RequestModule.provideSubmitPollRequest with a
 * Context obtained from an injected provider. get() resolves the Context on demand and passes both
 * values to the static helper. The helper null-checks the module's result before returning it.
 */
package com.garlero.riseliving.di.module.staff;

import android.content.Context;

import com.garlero.riseliving.models.staff.newsfeed.SubmitPollRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RequestModule_ProvideSubmitPollRequestFactory implements Factory<SubmitPollRequest> {
  private final RequestModule module;

  /**
   * Holding the Provider defers getting the Context until a SubmitPollRequest is requested.
   */
  private final Provider<Context> appContextProvider;

  public RequestModule_ProvideSubmitPollRequestFactory(RequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SubmitPollRequest get() {
    return provideSubmitPollRequest(module, appContextProvider.get());
  }

  public static RequestModule_ProvideSubmitPollRequestFactory create(RequestModule module,
      Provider<Context> appContextProvider) {
    return new RequestModule_ProvideSubmitPollRequestFactory(module, appContextProvider);
  }

  public static SubmitPollRequest provideSubmitPollRequest(RequestModule instance, Context context) {
    // NullPointerException if the module method returns null, so callers can rely on a non-null
    // request.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitPollRequest(context));
  }
}

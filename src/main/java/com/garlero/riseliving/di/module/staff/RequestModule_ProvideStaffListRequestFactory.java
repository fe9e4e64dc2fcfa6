/*
 * Supplies a StaffListRequest to Dagger by passing a Context from an injected provider to
 * RequestModule.provideStaffListRequest. The factory stores the module and the provider. get()
 * resolves the Context at call time and routes both through the static helper, which null-checks
 * the module's result.
 */
package com.garlero.riseliving.di.module.staff;

import android.content.Context;

import com.garlero.riseliving.models.staff.tasks.StaffListRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RequestModule_ProvideStaffListRequestFactory implements Factory<StaffListRequest> {
  private final RequestModule module;

  /**
   * Kept as a Provider, not a Context, so resolving the Context waits until get() runs.
   */
  private final Provider<Context> appContextProvider;

  public RequestModule_ProvideStaffListRequestFactory(RequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public StaffListRequest get() {
    return provideStaffListRequest(module, appContextProvider.get());
  }

  public static RequestModule_ProvideStaffListRequestFactory create(RequestModule module,
      Provider<Context> appContextProvider) {
    return new RequestModule_ProvideStaffListRequestFactory(module, appContextProvider);
  }

  public static StaffListRequest provideStaffListRequest(RequestModule instance, Context context) {
    // Throws a NullPointerException if the module returns null for the given Context.
    return Preconditions.checkNotNullFromProvides(instance.provideStaffListRequest(context));
  }
}

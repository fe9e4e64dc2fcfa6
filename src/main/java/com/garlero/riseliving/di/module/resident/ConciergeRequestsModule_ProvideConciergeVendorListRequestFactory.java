/*
 * Yields VendorListRequest objects for injection by delegating to ConciergeRequestsModule with the
 * application Context. The module and Context provider stay fixed for the factory's life; only
 * get() and the static provide method do work, and the result is checked for null.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.concierge.VendorListRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConciergeRequestsModule_ProvideConciergeVendorListRequestFactory implements Factory<VendorListRequest> {
  private final ConciergeRequestsModule module;

  private final Provider<Context> appContextProvider;

  public ConciergeRequestsModule_ProvideConciergeVendorListRequestFactory(
      ConciergeRequestsModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VendorListRequest get() {
    // No result is stored, so two calls to get() lead to two module calls, and whether they return
    // the same object is up to the module.
    return provideConciergeVendorListRequest(module, appContextProvider.get());
  }

  public static ConciergeRequestsModule_ProvideConciergeVendorListRequestFactory create(
      ConciergeRequestsModule module, Provider<Context> appContextProvider) {
    return new ConciergeRequestsModule_ProvideConciergeVendorListRequestFactory(module, appContextProvider);
  }

  public static VendorListRequest provideConciergeVendorListRequest(ConciergeRequestsModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideConciergeVendorListRequest(appContext));
  }
}

/*
 * Produces VendorDetailsRequest instances for the dependency graph from a ConciergeRequestsModule
 * and a Context provider fixed at construction. Each get() pulls the current Context, hands it to
 * the module through the static provide method, and rejects a null result.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.concierge.VendorDetailsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConciergeRequestsModule_ProvideConciergeVendorDetailsRequestFactory implements Factory<VendorDetailsRequest> {
  private final ConciergeRequestsModule module;

  private final Provider<Context> appContextProvider;

  public ConciergeRequestsModule_ProvideConciergeVendorDetailsRequestFactory(
      ConciergeRequestsModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VendorDetailsRequest get() {
    return provideConciergeVendorDetailsRequest(module, appContextProvider.get());
  }

  // Static equivalent of the constructor; it only wraps the two arguments and does not call either
  // of them yet.
  public static ConciergeRequestsModule_ProvideConciergeVendorDetailsRequestFactory create(
      ConciergeRequestsModule module, Provider<Context> appContextProvider) {
    return new ConciergeRequestsModule_ProvideConciergeVendorDetailsRequestFactory(module, appContextProvider);
  }

  public static VendorDetailsRequest provideConciergeVendorDetailsRequest(ConciergeRequestsModule instance,
      Context appContext) {
    // A null from the module becomes a NullPointerException here rather than a null injected into
    // a dependent class.
    return Preconditions.checkNotNullFromProvides(instance.provideConciergeVendorDetailsRequest(appContext));
  }
}

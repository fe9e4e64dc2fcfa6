/*
 * Supplies DeleteVendorReviewRequest instances for injection by calling the module's
 * provideDeleteVendorReviewRequestt method with the application Context. The Context provider and
 * module are captured once; get() and the static provide method form the single call path, which
 * ends in a null check.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.concierge.DeleteVendorReviewRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConciergeRequestsModule_ProvideDeleteVendorReviewRequesttFactory implements Factory<DeleteVendorReviewRequest> {
  private final ConciergeRequestsModule module;

  private final Provider<Context> appContextProvider;

  public ConciergeRequestsModule_ProvideDeleteVendorReviewRequesttFactory(
      ConciergeRequestsModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DeleteVendorReviewRequest get() {
    return provideDeleteVendorReviewRequestt(module, appContextProvider.get());
  }

  // Same result as calling the constructor; it exists so callers can build the factory without
  // naming it with new.
  public static ConciergeRequestsModule_ProvideDeleteVendorReviewRequesttFactory create(
      ConciergeRequestsModule module, Provider<Context> appContextProvider) {
    return new ConciergeRequestsModule_ProvideDeleteVendorReviewRequesttFactory(module, appContextProvider);
  }

  public static DeleteVendorReviewRequest provideDeleteVendorReviewRequestt(ConciergeRequestsModule instance,
      Context appContext) {
    // A null from the module method is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteVendorReviewRequestt(appContext));
  }
}

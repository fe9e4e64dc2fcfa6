/*
 * Hands out VendorReviewsForUserRequest objects for injection. The stored ConciergeRequestsModule
 * does the construction; this class supplies it with a Context taken from the held provider at
 * each get() and refuses a null return before passing the request on.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.concierge.VendorReviewsForUserRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConciergeRequestsModule_ProvideConciergeVendorReviewsForUserRequestFactory implements Factory<VendorReviewsForUserRequest> {
  private final ConciergeRequestsModule module;

  private final Provider<Context> appContextProvider;

  public ConciergeRequestsModule_ProvideConciergeVendorReviewsForUserRequestFactory(
      ConciergeRequestsModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VendorReviewsForUserRequest get() {
    // The provider is consulted here rather than in the constructor, so no Context is required
    // until a request is first asked for.
    return provideConciergeVendorReviewsForUserRequest(module, appContextProvider.get());
  }

  public static ConciergeRequestsModule_ProvideConciergeVendorReviewsForUserRequestFactory create(
      ConciergeRequestsModule module, Provider<Context> appContextProvider) {
    return new ConciergeRequestsModule_ProvideConciergeVendorReviewsForUserRequestFactory(module, appContextProvider);
  }

  public static VendorReviewsForUserRequest provideConciergeVendorReviewsForUserRequest(
      ConciergeRequestsModule instance, Context appContext) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideConciergeVendorReviewsForUserRequest(appContext));
  }
}

/*
 * Builds InsertVendorReviewRequest objects for injection. get() resolves the application Context
 * from the held provider and passes it with the stored ConciergeRequestsModule to the static
 * provide method, which calls the module and checks the result before returning it.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.concierge.InsertVendorReviewRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConciergeRequestsModule_ProvideConciergeInsertVendorReviewRequestFactory implements Factory<InsertVendorReviewRequest> {
  private final ConciergeRequestsModule module;

  // The Context arrives through a Provider rather than directly, so it is looked up at each get()
  // instead of once at construction.
  private final Provider<Context> appContextProvider;

  public ConciergeRequestsModule_ProvideConciergeInsertVendorReviewRequestFactory(
      ConciergeRequestsModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InsertVendorReviewRequest get() {
    return provideConciergeInsertVendorReviewRequest(module, appContextProvider.get());
  }

  public static ConciergeRequestsModule_ProvideConciergeInsertVendorReviewRequestFactory create(
      ConciergeRequestsModule module, Provider<Context> appContextProvider) {
    return new ConciergeRequestsModule_ProvideConciergeInsertVendorReviewRequestFactory(module, appContextProvider);
  }

  public static InsertVendorReviewRequest provideConciergeInsertVendorReviewRequest(
      ConciergeRequestsModule instance, Context appContext) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // caller never receives a null request.
    return Preconditions.checkNotNullFromProvides(instance.provideConciergeInsertVendorReviewRequest(appContext));
  }
}

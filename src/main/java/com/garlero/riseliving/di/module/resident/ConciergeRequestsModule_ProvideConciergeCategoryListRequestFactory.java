/*
 * Supplies a CategoryListRequest to the Dagger graph by passing the application Context from its
 * provider to ConciergeRequestsModule and returning what that module builds. Callers obtain the
 * factory through create or the constructor and then call get, while the static provide method
 * runs the same path without an instance.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.concierge.CategoryListRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConciergeRequestsModule_ProvideConciergeCategoryListRequestFactory implements Factory<CategoryListRequest> {
  private final ConciergeRequestsModule module;

  private final Provider<Context> appContextProvider;

  public ConciergeRequestsModule_ProvideConciergeCategoryListRequestFactory(
      ConciergeRequestsModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CategoryListRequest get() {
    // The Context is fetched from the provider on every call and nothing is cached here, so each
    // get() runs the module method again.
    return provideConciergeCategoryListRequest(module, appContextProvider.get());
  }

  public static ConciergeRequestsModule_ProvideConciergeCategoryListRequestFactory create(
      ConciergeRequestsModule module, Provider<Context> appContextProvider) {
    return new ConciergeRequestsModule_ProvideConciergeCategoryListRequestFactory(module, appContextProvider);
  }

  public static CategoryListRequest provideConciergeCategoryListRequest(
      ConciergeRequestsModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideConciergeCategoryListRequest(appContext));
  }
}

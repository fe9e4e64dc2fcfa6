/*
 * Supplies a ListAmenityRequest to the dependency graph by calling ReservationsModule's
 * provideConciergeCategoryListRequest with the application Context. The stored module and Context
 * provider are used on each get(), and the module's result passes a null check before it is
 * returned.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.reservations.ListAmenityRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationsModule_ProvideConciergeCategoryListRequestFactory implements Factory<ListAmenityRequest> {
  private final ReservationsModule module;

  private final Provider<Context> appContextProvider;

  public ReservationsModule_ProvideConciergeCategoryListRequestFactory(ReservationsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ListAmenityRequest get() {
    // The value returned is whatever ListAmenityRequest the module builds; the factory name does
    // not change its type.
    return provideConciergeCategoryListRequest(module, appContextProvider.get());
  }

  public static ReservationsModule_ProvideConciergeCategoryListRequestFactory create(
      ReservationsModule module, Provider<Context> appContextProvider) {
    return new ReservationsModule_ProvideConciergeCategoryListRequestFactory(module, appContextProvider);
  }

  public static ListAmenityRequest provideConciergeCategoryListRequest(ReservationsModule instance,
      Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideConciergeCategoryListRequest(appContext));
  }
}

/*
 * Creates AddReservationsRequest objects for the dependency graph through ReservationsModule.
 * get() fetches the Context from its provider, calls the static provide method with the stored
 * module, and returns the module's result only once it has been checked to be non-null.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationsModule_ProvideAddReservationsRequestFactory implements Factory<AddReservationsRequest> {
  private final ReservationsModule module;

  private final Provider<Context> appContextProvider;

  public ReservationsModule_ProvideAddReservationsRequestFactory(ReservationsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddReservationsRequest get() {
    // Each get() resolves the Context and calls the module again, since this class keeps no cached
    // request.
    return provideAddReservationsRequest(module, appContextProvider.get());
  }

  public static ReservationsModule_ProvideAddReservationsRequestFactory create(
      ReservationsModule module, Provider<Context> appContextProvider) {
    return new ReservationsModule_ProvideAddReservationsRequestFactory(module, appContextProvider);
  }

  public static AddReservationsRequest provideAddReservationsRequest(ReservationsModule instance,
      Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if ReservationsModule returns null, so
    // injection fails fast.
    return Preconditions.checkNotNullFromProvides(instance.provideAddReservationsRequest(appContext));
  }
}

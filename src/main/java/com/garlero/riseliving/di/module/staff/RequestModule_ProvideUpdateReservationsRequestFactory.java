/*
 * Supplies an UpdateReservationsRequest to Dagger, built by
 * RequestModule.provideUpdateReservationsRequest from a Context. The factory stores the module and
 * a Context provider. get() fetches the Context at call time, then calls the static helper, which
 * runs the module method and throws if it returns null.
 */
package com.garlero.riseliving.di.module.staff;

import android.content.Context;

import com.garlero.riseliving.models.staff.reservations.UpdateReservationsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RequestModule_ProvideUpdateReservationsRequestFactory implements Factory<UpdateReservationsRequest> {
  private final RequestModule module;

  /**
   * Not dereferenced in the constructor, so building the factory does not require a Context yet.
   */
  private final Provider<Context> appContextProvider;

  public RequestModule_ProvideUpdateReservationsRequestFactory(RequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UpdateReservationsRequest get() {
    return provideUpdateReservationsRequest(module, appContextProvider.get());
  }

  public static RequestModule_ProvideUpdateReservationsRequestFactory create(RequestModule module,
      Provider<Context> appContextProvider) {
    // Static entry point equivalent to the constructor, used when wiring the factory into the
    // graph.
    return new RequestModule_ProvideUpdateReservationsRequestFactory(module, appContextProvider);
  }

  public static UpdateReservationsRequest provideUpdateReservationsRequest(RequestModule instance,
      Context context) {
    // The module's null result is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateReservationsRequest(context));
  }
}

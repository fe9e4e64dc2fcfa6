/*
 * Provides BookingItemRequest objects for injection by forwarding the application Context to
 * ReservationsModule. The module and Context provider are stored at construction, and every get()
 * call repeats the lookup and module call through the static provide method.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.reservations.BookingItemRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationsModule_ProvideBookingItemRequestFactory implements Factory<BookingItemRequest> {
  private final ReservationsModule module;

  // Held as a Provider so the Context is only resolved at the moment a request is built.
  private final Provider<Context> appContextProvider;

  public ReservationsModule_ProvideBookingItemRequestFactory(ReservationsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BookingItemRequest get() {
    return provideBookingItemRequest(module, appContextProvider.get());
  }

  public static ReservationsModule_ProvideBookingItemRequestFactory create(ReservationsModule module,
      Provider<Context> appContextProvider) {
    return new ReservationsModule_ProvideBookingItemRequestFactory(module, appContextProvider);
  }

  public static BookingItemRequest provideBookingItemRequest(ReservationsModule instance,
      Context appContext) {
    // A null from the module ends in a NullPointerException, not a null BookingItemRequest.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingItemRequest(appContext));
  }
}

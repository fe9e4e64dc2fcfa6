/*
 * Provides ReservationBookingDetailViewModel objects through Dagger's Factory interface. It stores
 * providers for the Application and the booking-detail repository, and get() resolves both and
 * passes them to newInstance, which calls the view model's constructor.
 */
package com.garlero.riseliving.ui.common.reservation.details;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationBookingDetailViewModel_Factory implements Factory<ReservationBookingDetailViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<IReservationBookingDetailRepository> repoProvider;

  public ReservationBookingDetailViewModel_Factory(Provider<Application> contextProvider,
      Provider<IReservationBookingDetailRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ReservationBookingDetailViewModel get() {
    // Resolves both providers on every call and builds a new view model each time, because no
    // instance is kept here.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static ReservationBookingDetailViewModel_Factory create(
      Provider<Application> contextProvider,
      Provider<IReservationBookingDetailRepository> repoProvider) {
    return new ReservationBookingDetailViewModel_Factory(contextProvider, repoProvider);
  }

  /**
   * The repository parameter is the IReservationBookingDetailRepository interface, so any binding
   * of that interface can be supplied.
   */
  public static ReservationBookingDetailViewModel newInstance(Application context,
      IReservationBookingDetailRepository repo) {
    return new ReservationBookingDetailViewModel(context, repo);
  }
}

/*
 * Creates DailyAmenityViewModel objects for Dagger: get() asks the stored provider for a
 * ReservationRepository and passes it to newInstance, which calls the constructor, so each call
 * returns a new view model. create wraps a provider in a factory, and newInstance builds a view
 * model from a repository the caller already has.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel;

import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyAmenityViewModel_Factory implements Factory<DailyAmenityViewModel> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public DailyAmenityViewModel_Factory(Provider<ReservationRepository> reservationRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public DailyAmenityViewModel get() {
    // The provider is queried again on every call, so whether view models share one repository
    // depends on how that provider is scoped.
    return newInstance(reservationRepositoryProvider.get());
  }

  public static DailyAmenityViewModel_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new DailyAmenityViewModel_Factory(reservationRepositoryProvider);
  }

  public static DailyAmenityViewModel newInstance(ReservationRepository reservationRepository) {
    return new DailyAmenityViewModel(reservationRepository);
  }
}

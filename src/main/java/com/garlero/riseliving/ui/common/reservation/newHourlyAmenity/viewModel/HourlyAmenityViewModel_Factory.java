/*
 * Produces HourlyAmenityViewModel objects for Dagger: get() takes a ReservationRepository from the
 * stored provider and passes it to newInstance, which calls the constructor, so every call returns
 * a new view model. create wraps a provider in a factory, and newInstance builds a view model
 * directly from a repository the caller supplies.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel;

import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HourlyAmenityViewModel_Factory implements Factory<HourlyAmenityViewModel> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public HourlyAmenityViewModel_Factory(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public HourlyAmenityViewModel get() {
    // The provider is asked again on each call, so whether view models share one repository
    // depends on how that provider is scoped.
    return newInstance(reservationRepositoryProvider.get());
  }

  public static HourlyAmenityViewModel_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new HourlyAmenityViewModel_Factory(reservationRepositoryProvider);
  }

  public static HourlyAmenityViewModel newInstance(
      ReservationRepository reservationRepository) {
    return new HourlyAmenityViewModel(reservationRepository);
  }
}

/*
 * Supplies SlotAmenityViewModel objects to Dagger: get() resolves a ReservationRepository from the
 * held provider and passes it to newInstance, which calls the constructor, so each call returns a
 * new view model. create wraps a provider in a factory, and newInstance builds a view model from a
 * repository already in hand.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel;

import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlotAmenityViewModel_Factory implements Factory<SlotAmenityViewModel> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public SlotAmenityViewModel_Factory(Provider<ReservationRepository> reservationRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public SlotAmenityViewModel get() {
    // The repository provider is consulted on every call, so whether view models share one
    // repository depends on how that provider is scoped.
    return newInstance(reservationRepositoryProvider.get());
  }

  public static SlotAmenityViewModel_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new SlotAmenityViewModel_Factory(reservationRepositoryProvider);
  }

  public static SlotAmenityViewModel newInstance(ReservationRepository reservationRepository) {
    return new SlotAmenityViewModel(reservationRepository);
  }
}

/*
 * Builds a ReservationConfirmViewModel from a single ReservationRepository provider. The
 * constructor and the static create both only store that provider. On each call, get asks it for a
 * repository and passes the result to newInstance, which invokes the view model constructor, so
 * every get yields a new view model.
 */
package com.garlero.riseliving.ui.resident.reservations.confirm.viewModel;

import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationConfirmViewModel_Factory implements Factory<ReservationConfirmViewModel> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public ReservationConfirmViewModel_Factory(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public ReservationConfirmViewModel get() {
    return newInstance(reservationRepositoryProvider.get());
  }

  public static ReservationConfirmViewModel_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new ReservationConfirmViewModel_Factory(reservationRepositoryProvider);
  }

  // Lets a caller that already holds a repository build the view model without wrapping it in a
  // provider.
  public static ReservationConfirmViewModel newInstance(
      ReservationRepository reservationRepository) {
    return new ReservationConfirmViewModel(reservationRepository);
  }
}

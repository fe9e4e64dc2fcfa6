/*
 * Supplies StaffReservationListViewModel instances built from an Application and an
 * IStaffReservationListRepository. get pulls one value from each stored provider and hands both to
 * newInstance, which calls the view model constructor directly.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffReservationListViewModel_Factory implements Factory<StaffReservationListViewModel> {
  /**
   * The field is named for a context but typed as Application, matching the view model's first
   * constructor parameter.
   */
  private final Provider<Application> contextProvider;

  private final Provider<IStaffReservationListRepository> repoProvider;

  public StaffReservationListViewModel_Factory(Provider<Application> contextProvider,
      Provider<IStaffReservationListRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public StaffReservationListViewModel get() {
    // Each call constructs a separate view model instance.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static StaffReservationListViewModel_Factory create(
      Provider<Application> contextProvider,
      Provider<IStaffReservationListRepository> repoProvider) {
    return new StaffReservationListViewModel_Factory(contextProvider, repoProvider);
  }

  public static StaffReservationListViewModel newInstance(Application context,
      IStaffReservationListRepository repo) {
    return new StaffReservationListViewModel(context, repo);
  }
}

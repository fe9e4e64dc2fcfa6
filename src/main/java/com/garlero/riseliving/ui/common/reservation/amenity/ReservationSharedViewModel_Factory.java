/*
 * Builds ReservationSharedViewModel from an Application and an IAmenitiesListRepository, the same
 * two inputs as AmenitiesListViewModel, each resolved from its provider at get time. Whether both
 * view models end up sharing one repository depends on how that interface is scoped.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationSharedViewModel_Factory implements Factory<ReservationSharedViewModel> {
  private final Provider<Application> contextProvider;

  /**
   * Any binding for IAmenitiesListRepository reaches this view model through this provider.
   */
  private final Provider<IAmenitiesListRepository> repoProvider;

  public ReservationSharedViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAmenitiesListRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ReservationSharedViewModel get() {
    // A fresh view model per call; any sharing of its instance comes from the ViewModel store.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static ReservationSharedViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IAmenitiesListRepository> repoProvider) {
    return new ReservationSharedViewModel_Factory(contextProvider, repoProvider);
  }

  public static ReservationSharedViewModel newInstance(Application context,
      IAmenitiesListRepository repo) {
    return new ReservationSharedViewModel(context, repo);
  }
}

/*
 * Builds a ResidentReservationListViewModel from an Application provider and an
 * IResidentReservationListRepository provider. get asks both providers for a value on every call
 * and passes the results to newInstance, which calls the view model constructor. create is a
 * static alternative to the constructor that stores the same two providers.
 */
package com.garlero.riseliving.ui.resident.reservations.booked;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResidentReservationListViewModel_Factory implements Factory<ResidentReservationListViewModel> {
  private final Provider<Application> contextProvider;

  // The repository is requested through its interface type, so whichever class is bound to
  // IResidentReservationListRepository is what the view model receives.
  private final Provider<IResidentReservationListRepository> repoProvider;

  public ResidentReservationListViewModel_Factory(Provider<Application> contextProvider,
      Provider<IResidentReservationListRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ResidentReservationListViewModel get() {
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static ResidentReservationListViewModel_Factory create(
      Provider<Application> contextProvider,
      Provider<IResidentReservationListRepository> repoProvider) {
    return new ResidentReservationListViewModel_Factory(contextProvider, repoProvider);
  }

  public static ResidentReservationListViewModel newInstance(Application context,
      IResidentReservationListRepository repo) {
    return new ResidentReservationListViewModel(context, repo);
  }
}

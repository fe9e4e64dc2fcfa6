/*
 * Builds AmenityDetailsViewModel from an Application and an IResidentReservationListRepository,
 * both fetched from providers when get runs. Unlike the other view models in this package, its
 * repository is the resident reservation list interface, not IAmenitiesListRepository, so it
 * depends on that binding being present.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

import android.app.Application;

import com.garlero.riseliving.ui.resident.reservations.booked.IResidentReservationListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmenityDetailsViewModel_Factory implements Factory<AmenityDetailsViewModel> {
  private final Provider<Application> contextProvider;

  /**
   * Its type comes from the resident reservations package; changing that interface affects this
   * view model too.
   */
  private final Provider<IResidentReservationListRepository> repoProvider;

  public AmenityDetailsViewModel_Factory(Provider<Application> contextProvider,
      Provider<IResidentReservationListRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AmenityDetailsViewModel get() {
    // New view model per call; nothing is cached here.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static AmenityDetailsViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IResidentReservationListRepository> repoProvider) {
    return new AmenityDetailsViewModel_Factory(contextProvider, repoProvider);
  }

  public static AmenityDetailsViewModel newInstance(Application context,
      IResidentReservationListRepository repo) {
    return new AmenityDetailsViewModel(context, repo);
  }
}

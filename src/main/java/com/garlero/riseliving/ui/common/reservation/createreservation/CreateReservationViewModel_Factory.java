/*
 * Produces CreateReservationViewModel objects via Dagger's Factory contract. It holds an
 * Application provider and an ICreateReservationRepository provider, and get() resolves both
 * before calling newInstance, which runs the constructor.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateReservationViewModel_Factory implements Factory<CreateReservationViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<ICreateReservationRepository> repoProvider;

  public CreateReservationViewModel_Factory(Provider<Application> contextProvider,
      Provider<ICreateReservationRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateReservationViewModel get() {
    // Each call resolves both providers afresh and returns a new view model; no instance is
    // retained here.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static CreateReservationViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ICreateReservationRepository> repoProvider) {
    return new CreateReservationViewModel_Factory(contextProvider, repoProvider);
  }

  /**
   * Accepts any implementation of the repository interface, which decouples the view model from
   * the concrete repository class.
   */
  public static CreateReservationViewModel newInstance(Application context,
      ICreateReservationRepository repo) {
    return new CreateReservationViewModel(context, repo);
  }
}

/*
 * Supplies ConfirmReservationViewModel objects through Dagger's Factory interface. It keeps an
 * Application provider and a repository provider, and get() reads both and passes them to
 * newInstance, which calls the view model's constructor.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmReservationViewModel_Factory implements Factory<ConfirmReservationViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<IConfirmReservationRepository> repoProvider;

  public ConfirmReservationViewModel_Factory(Provider<Application> contextProvider,
      Provider<IConfirmReservationRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ConfirmReservationViewModel get() {
    // Nothing is cached, so every get() call reads both providers again and constructs a separate
    // view model.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static ConfirmReservationViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IConfirmReservationRepository> repoProvider) {
    return new ConfirmReservationViewModel_Factory(contextProvider, repoProvider);
  }

  /**
   * The repository is typed as the interface, so whatever IConfirmReservationRepository binding is
   * supplied is accepted.
   */
  public static ConfirmReservationViewModel newInstance(Application context,
      IConfirmReservationRepository repo) {
    return new ConfirmReservationViewModel(context, repo);
  }
}

/*
 * Builds AmenityFilterViewModel instances from an Application and an IAmenityFilterRepository,
 * both taken from providers on each get(). The repository is requested through its interface, so
 * the view model receives whatever implementation the graph binds to IAmenityFilterRepository;
 * this factory does not choose one.
 */
package com.garlero.riseliving.ui.staff.reservations.filters;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmenityFilterViewModel_Factory implements Factory<AmenityFilterViewModel> {
  /**
   * It is named as a context but typed as Application, so only the application object, not an
   * activity, can be supplied here.
   */
  private final Provider<Application> contextProvider;

  private final Provider<IAmenityFilterRepository> repoProvider;

  public AmenityFilterViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAmenityFilterRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AmenityFilterViewModel get() {
    // Both values are fetched fresh per call, and the Application is passed first to match the
    // view model constructor.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static AmenityFilterViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IAmenityFilterRepository> repoProvider) {
    return new AmenityFilterViewModel_Factory(contextProvider, repoProvider);
  }

  public static AmenityFilterViewModel newInstance(Application context,
      IAmenityFilterRepository repo) {
    return new AmenityFilterViewModel(context, repo);
  }
}

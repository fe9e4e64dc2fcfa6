/*
 * Builds AmenitiesListViewModel from an Application and an IAmenitiesListRepository, each fetched
 * from a provider when get runs. The view model depends only on the repository interface, so the
 * implementation it receives is whatever the binding behind repoProvider supplies.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmenitiesListViewModel_Factory implements Factory<AmenitiesListViewModel> {
  /**
   * Named contextProvider but typed Application, so the view model gets the application-wide
   * context, not an activity.
   */
  private final Provider<Application> contextProvider;

  private final Provider<IAmenitiesListRepository> repoProvider;

  public AmenitiesListViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAmenitiesListRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AmenitiesListViewModel get() {
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static AmenitiesListViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IAmenitiesListRepository> repoProvider) {
    return new AmenitiesListViewModel_Factory(contextProvider, repoProvider);
  }

  public static AmenitiesListViewModel newInstance(Application context,
      IAmenitiesListRepository repo) {
    return new AmenitiesListViewModel(context, repo);
  }
}

/*
 * Builds HomePageFeedViewModel objects for Dagger. get() asks the stored provider for a
 * ResidentHomeRepository and hands it to newInstance, so every call yields a new view model.
 * create() just wraps a provider, and newInstance() serves callers that already hold a repository.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import com.garlero.riseliving.ui.resident.home.repository.ResidentHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageFeedViewModel_Factory implements Factory<HomePageFeedViewModel> {
  private final Provider<ResidentHomeRepository> residentHomeRepositoryProvider;

  public HomePageFeedViewModel_Factory(
      Provider<ResidentHomeRepository> residentHomeRepositoryProvider) {
    this.residentHomeRepositoryProvider = residentHomeRepositoryProvider;
  }

  @Override
  public HomePageFeedViewModel get() {
    // Each call pulls the repository afresh; whether it is one shared instance is decided by the
    // binding behind the provider.
    return newInstance(residentHomeRepositoryProvider.get());
  }

  public static HomePageFeedViewModel_Factory create(
      Provider<ResidentHomeRepository> residentHomeRepositoryProvider) {
    return new HomePageFeedViewModel_Factory(residentHomeRepositoryProvider);
  }

  public static HomePageFeedViewModel newInstance(ResidentHomeRepository residentHomeRepository) {
    return new HomePageFeedViewModel(residentHomeRepository);
  }
}

/*
 * Builds SocialFeedViewModel objects for Dagger. get() fetches a ResidentHomeRepository from the
 * stored provider and gives it to newInstance, so each call returns a new view model. create()
 * only wraps a provider, and newInstance() lets code holding a repository bypass providers.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import com.garlero.riseliving.ui.resident.home.repository.ResidentHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialFeedViewModel_Factory implements Factory<SocialFeedViewModel> {
  private final Provider<ResidentHomeRepository> residentHomeRepositoryProvider;

  public SocialFeedViewModel_Factory(
      Provider<ResidentHomeRepository> residentHomeRepositoryProvider) {
    this.residentHomeRepositoryProvider = residentHomeRepositoryProvider;
  }

  @Override
  public SocialFeedViewModel get() {
    // The repository is fetched per call; sharing across view models depends on the provider's
    // binding.
    return newInstance(residentHomeRepositoryProvider.get());
  }

  public static SocialFeedViewModel_Factory create(
      Provider<ResidentHomeRepository> residentHomeRepositoryProvider) {
    return new SocialFeedViewModel_Factory(residentHomeRepositoryProvider);
  }

  public static SocialFeedViewModel newInstance(ResidentHomeRepository residentHomeRepository) {
    return new SocialFeedViewModel(residentHomeRepository);
  }
}

/*
 * Builds QuickActionViewModel objects for Dagger. get() obtains a ResidentHomeRepository from the
 * stored provider and passes it to newInstance, so every call constructs a new view model.
 * create() merely wraps a provider, and newInstance() suits callers that already have a
 * repository.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import com.garlero.riseliving.ui.resident.home.repository.ResidentHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickActionViewModel_Factory implements Factory<QuickActionViewModel> {
  private final Provider<ResidentHomeRepository> residentHomeRepositoryProvider;

  public QuickActionViewModel_Factory(
      Provider<ResidentHomeRepository> residentHomeRepositoryProvider) {
    this.residentHomeRepositoryProvider = residentHomeRepositoryProvider;
  }

  @Override
  public QuickActionViewModel get() {
    // The repository is requested on each call; whether view models share it depends on the
    // binding that backs the provider.
    return newInstance(residentHomeRepositoryProvider.get());
  }

  public static QuickActionViewModel_Factory create(
      Provider<ResidentHomeRepository> residentHomeRepositoryProvider) {
    return new QuickActionViewModel_Factory(residentHomeRepositoryProvider);
  }

  public static QuickActionViewModel newInstance(ResidentHomeRepository residentHomeRepository) {
    return new QuickActionViewModel(residentHomeRepository);
  }
}

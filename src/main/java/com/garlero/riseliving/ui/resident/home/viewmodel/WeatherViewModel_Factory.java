/*
 * Builds WeatherViewModel objects for Dagger. get() asks the stored provider for a
 * ResidentHomeRepository and passes it to newInstance, so every call yields a new view model.
 * create() only wraps a provider, and newInstance() serves callers that already have a repository.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import com.garlero.riseliving.ui.resident.home.repository.ResidentHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherViewModel_Factory implements Factory<WeatherViewModel> {
  private final Provider<ResidentHomeRepository> residentHomeRepositoryProvider;

  public WeatherViewModel_Factory(
      Provider<ResidentHomeRepository> residentHomeRepositoryProvider) {
    this.residentHomeRepositoryProvider = residentHomeRepositoryProvider;
  }

  @Override
  public WeatherViewModel get() {
    // The repository is requested on each call; whether it is shared depends on the provider's
    // binding.
    return newInstance(residentHomeRepositoryProvider.get());
  }

  public static WeatherViewModel_Factory create(
      Provider<ResidentHomeRepository> residentHomeRepositoryProvider) {
    return new WeatherViewModel_Factory(residentHomeRepositoryProvider);
  }

  public static WeatherViewModel newInstance(ResidentHomeRepository residentHomeRepository) {
    return new WeatherViewModel(residentHomeRepository);
  }
}

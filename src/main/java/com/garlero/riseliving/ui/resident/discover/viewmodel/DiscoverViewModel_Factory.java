/*
 * Dagger factory producing DiscoverViewModel from a DiscoverRepository provider; get resolves the
 * repository and delegates to newInstance, which calls the constructor.
 */
package com.garlero.riseliving.ui.resident.discover.viewmodel;

import com.garlero.riseliving.ui.resident.discover.repository.DiscoverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  private final Provider<DiscoverRepository> discoveryRepositoryProvider;

  public DiscoverViewModel_Factory(Provider<DiscoverRepository> discoveryRepositoryProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // The repository provider is queried on each call, so every view model receives whatever
    // instance that binding yields at that moment.
    return newInstance(discoveryRepositoryProvider.get());
  }

  public static DiscoverViewModel_Factory create(
      Provider<DiscoverRepository> discoveryRepositoryProvider) {
    return new DiscoverViewModel_Factory(discoveryRepositoryProvider);
  }

  public static DiscoverViewModel newInstance(DiscoverRepository discoveryRepository) {
    return new DiscoverViewModel(discoveryRepository);
  }
}

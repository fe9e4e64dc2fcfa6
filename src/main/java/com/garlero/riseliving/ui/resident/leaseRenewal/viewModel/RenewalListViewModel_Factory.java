/*
 * Supplies RenewalListViewModel instances to Dagger, each built around a LeaseRenewalRepository.
 * create wraps a provider in a new factory, get asks that provider for a repository on every call,
 * and newInstance runs the constructor, so it can also take a repository obtained some other way.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.viewModel;

import com.garlero.riseliving.ui.resident.leaseRenewal.repository.LeaseRenewalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewalListViewModel_Factory implements Factory<RenewalListViewModel> {
  private final Provider<LeaseRenewalRepository> leaseRenewalRepositoryProvider;

  public RenewalListViewModel_Factory(
      Provider<LeaseRenewalRepository> leaseRenewalRepositoryProvider) {
    this.leaseRenewalRepositoryProvider = leaseRenewalRepositoryProvider;
  }

  @Override
  public RenewalListViewModel get() {
    // A new view model comes back on every call; the repository provider's scope decides whether
    // they share one repository.
    return newInstance(leaseRenewalRepositoryProvider.get());
  }

  public static RenewalListViewModel_Factory create(
      Provider<LeaseRenewalRepository> leaseRenewalRepositoryProvider) {
    return new RenewalListViewModel_Factory(leaseRenewalRepositoryProvider);
  }

  public static RenewalListViewModel newInstance(
      LeaseRenewalRepository leaseRenewalRepository) {
    return new RenewalListViewModel(leaseRenewalRepository);
  }
}

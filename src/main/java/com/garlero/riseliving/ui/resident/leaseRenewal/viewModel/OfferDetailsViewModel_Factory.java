/*
 * Supplies OfferDetailsViewModel instances to Dagger, each built around a LeaseRenewalRepository.
 * create wraps a provider in a new factory, get asks that provider for a repository on every call,
 * and newInstance runs the constructor, so it can also take a repository obtained some other way.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.viewModel;

import com.garlero.riseliving.ui.resident.leaseRenewal.repository.LeaseRenewalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferDetailsViewModel_Factory implements Factory<OfferDetailsViewModel> {
  private final Provider<LeaseRenewalRepository> leaseRenewalRepositoryProvider;

  public OfferDetailsViewModel_Factory(
      Provider<LeaseRenewalRepository> leaseRenewalRepositoryProvider) {
    this.leaseRenewalRepositoryProvider = leaseRenewalRepositoryProvider;
  }

  @Override
  public OfferDetailsViewModel get() {
    // A new view model comes back on every call; the repository provider's scope decides whether
    // they share one repository.
    return newInstance(leaseRenewalRepositoryProvider.get());
  }

  public static OfferDetailsViewModel_Factory create(
      Provider<LeaseRenewalRepository> leaseRenewalRepositoryProvider) {
    return new OfferDetailsViewModel_Factory(leaseRenewalRepositoryProvider);
  }

  public static OfferDetailsViewModel newInstance(
      LeaseRenewalRepository leaseRenewalRepository) {
    return new OfferDetailsViewModel(leaseRenewalRepository);
  }
}

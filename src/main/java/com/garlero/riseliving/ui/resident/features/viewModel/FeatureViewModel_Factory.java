/*
 * Builds FeatureViewModel objects for Dagger. get() takes a FeatureRepository from the stored
 * provider and passes it to newInstance, so each call returns a new view model. create() only
 * wraps the provider. newInstance() lets callers that already hold a repository skip the provider.
 */
package com.garlero.riseliving.ui.resident.features.viewModel;

import com.garlero.riseliving.ui.resident.features.repository.FeatureRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureViewModel_Factory implements Factory<FeatureViewModel> {
  private final Provider<FeatureRepository> featureRepositoryProvider;

  public FeatureViewModel_Factory(Provider<FeatureRepository> featureRepositoryProvider) {
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  @Override
  public FeatureViewModel get() {
    // The repository is fetched on every call, so whether view models share one repository depends
    // on the binding behind the provider.
    return newInstance(featureRepositoryProvider.get());
  }

  public static FeatureViewModel_Factory create(
      Provider<FeatureRepository> featureRepositoryProvider) {
    return new FeatureViewModel_Factory(featureRepositoryProvider);
  }

  public static FeatureViewModel newInstance(FeatureRepository featureRepository) {
    return new FeatureViewModel(featureRepository);
  }
}

/*
 * Supplies FeatureViewModel objects by reading a FeaturesRepository from its provider and passing
 * it to the view model's constructor through newInstance.
 */
package com.garlero.riseliving.ui.staff.features.viewModel;

import com.garlero.riseliving.ui.staff.features.repository.FeaturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureViewModel_Factory implements Factory<FeatureViewModel> {
  private final Provider<FeaturesRepository> featureRepositoryProvider;

  public FeatureViewModel_Factory(Provider<FeaturesRepository> featureRepositoryProvider) {
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  @Override
  public FeatureViewModel get() {
    // A repository is fetched on every call, so two view models share one only if the provider
    // returns the same object.
    return newInstance(featureRepositoryProvider.get());
  }

  public static FeatureViewModel_Factory create(
      Provider<FeaturesRepository> featureRepositoryProvider) {
    return new FeatureViewModel_Factory(featureRepositoryProvider);
  }

  public static FeatureViewModel newInstance(FeaturesRepository featureRepository) {
    return new FeatureViewModel(featureRepository);
  }
}

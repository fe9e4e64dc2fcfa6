/*
 * Supplies PackageLocationViewModel instances to Dagger. On each get() it fetches a
 * PackageRepository from the stored provider and passes it to the view model's constructor.
 * create() wraps a provider in a new factory, while newInstance() takes a ready repository and
 * skips the provider.
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel;

import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageLocationViewModel_Factory implements Factory<PackageLocationViewModel> {
  private final Provider<PackageRepository> packageRepositoryProvider;

  public PackageLocationViewModel_Factory(
      Provider<PackageRepository> packageRepositoryProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
  }

  @Override
  public PackageLocationViewModel get() {
    // The repository is requested on every call, so each view model receives whatever instance the
    // provider's scope hands out.
    return newInstance(packageRepositoryProvider.get());
  }

  public static PackageLocationViewModel_Factory create(
      Provider<PackageRepository> packageRepositoryProvider) {
    return new PackageLocationViewModel_Factory(packageRepositoryProvider);
  }

  public static PackageLocationViewModel newInstance(PackageRepository packageRepository) {
    return new PackageLocationViewModel(packageRepository);
  }
}

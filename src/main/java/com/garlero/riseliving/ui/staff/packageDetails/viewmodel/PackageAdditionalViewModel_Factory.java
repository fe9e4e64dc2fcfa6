/*
 * Supplies PackageAdditionalViewModel objects, each built from a PackageRepository taken from the
 * provider held by this factory.
 */
package com.garlero.riseliving.ui.staff.packageDetails.viewmodel;

import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageAdditionalViewModel_Factory implements Factory<PackageAdditionalViewModel> {
  private final Provider<PackageRepository> packageRepositoryProvider;

  public PackageAdditionalViewModel_Factory(
      Provider<PackageRepository> packageRepositoryProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
  }

  @Override
  public PackageAdditionalViewModel get() {
    // Creates a new view model on every call, because the factory keeps no instance.
    return newInstance(packageRepositoryProvider.get());
  }

  public static PackageAdditionalViewModel_Factory create(
      Provider<PackageRepository> packageRepositoryProvider) {
    return new PackageAdditionalViewModel_Factory(packageRepositoryProvider);
  }

  /**
   * Calls the constructor directly for callers that already hold a repository.
   */
  public static PackageAdditionalViewModel newInstance(PackageRepository packageRepository) {
    return new PackageAdditionalViewModel(packageRepository);
  }
}

/*
 * Supplies PackageDetailViewModel objects, each built from a PackageRepository read from the
 * provider. This is the same repository type used for PackageAdditionalViewModel.
 */
package com.garlero.riseliving.ui.staff.packageDetails.viewmodel;

import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageDetailViewModel_Factory implements Factory<PackageDetailViewModel> {
  private final Provider<PackageRepository> packageRepositoryProvider;

  public PackageDetailViewModel_Factory(Provider<PackageRepository> packageRepositoryProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
  }

  @Override
  public PackageDetailViewModel get() {
    // A repository is requested and a new view model built on every call; nothing is cached here.
    return newInstance(packageRepositoryProvider.get());
  }

  public static PackageDetailViewModel_Factory create(
      Provider<PackageRepository> packageRepositoryProvider) {
    return new PackageDetailViewModel_Factory(packageRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds.
   */
  public static PackageDetailViewModel newInstance(PackageRepository packageRepository) {
    return new PackageDetailViewModel(packageRepository);
  }
}

/*
 * Supplies PackageViewModel instances to Dagger by pulling a PackageRepository from the stored
 * provider on each get() and handing it to the view model's constructor. newInstance() skips the
 * provider for callers that already hold a repository.
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel;

import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageViewModel_Factory implements Factory<PackageViewModel> {
  private final Provider<PackageRepository> packageRepositoryProvider;

  public PackageViewModel_Factory(Provider<PackageRepository> packageRepositoryProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
  }

  @Override
  public PackageViewModel get() {
    // A fresh view model is built on every call, and the repository comes from whatever scope the
    // provider has.
    return newInstance(packageRepositoryProvider.get());
  }

  public static PackageViewModel_Factory create(
      Provider<PackageRepository> packageRepositoryProvider) {
    return new PackageViewModel_Factory(packageRepositoryProvider);
  }

  public static PackageViewModel newInstance(PackageRepository packageRepository) {
    return new PackageViewModel(packageRepository);
  }
}

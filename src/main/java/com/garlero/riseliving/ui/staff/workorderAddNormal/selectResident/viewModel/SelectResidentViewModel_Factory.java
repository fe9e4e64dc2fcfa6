/*
 * Supplies SelectResidentViewModel objects backed by an ISelectResidentRepository. Each get asks
 * the stored provider for a repository and passes it to newInstance.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel;

import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.ISelectResidentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectResidentViewModel_Factory implements Factory<SelectResidentViewModel> {
  private final Provider<ISelectResidentRepository> repoProvider;

  public SelectResidentViewModel_Factory(Provider<ISelectResidentRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SelectResidentViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SelectResidentViewModel_Factory create(
      Provider<ISelectResidentRepository> repoProvider) {
    return new SelectResidentViewModel_Factory(repoProvider);
  }

  /**
   * Constructs the view model straight from a repository value, bypassing the provider. Because
   * get routes through here, both paths build it the same way.
   */
  public static SelectResidentViewModel newInstance(ISelectResidentRepository repo) {
    return new SelectResidentViewModel(repo);
  }
}

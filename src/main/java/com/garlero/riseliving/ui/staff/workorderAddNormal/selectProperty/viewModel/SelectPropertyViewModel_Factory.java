/*
 * Produces SelectPropertyViewModel objects wired to an ISelectPropertyRepository. The single
 * provider is stored at construction and queried on every get. Each call therefore builds a new
 * view model around whatever repository that provider returns at that moment.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel;

import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.ISelectPropertyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPropertyViewModel_Factory implements Factory<SelectPropertyViewModel> {
  private final Provider<ISelectPropertyRepository> repoProvider;

  public SelectPropertyViewModel_Factory(Provider<ISelectPropertyRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SelectPropertyViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SelectPropertyViewModel_Factory create(
      Provider<ISelectPropertyRepository> repoProvider) {
    return new SelectPropertyViewModel_Factory(repoProvider);
  }

  public static SelectPropertyViewModel newInstance(ISelectPropertyRepository repo) {
    return new SelectPropertyViewModel(repo);
  }
}

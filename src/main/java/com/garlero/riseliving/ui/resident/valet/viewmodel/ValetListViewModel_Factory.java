/*
 * Supplies ValetListViewModel objects to Dagger. get asks the stored ValetRepository provider for
 * a repository and hands it to newInstance, which calls the view model's constructor. create only
 * wraps the provider, so the repository is not fetched until get runs.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel;

import com.garlero.riseliving.ui.resident.valet.repository.ValetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValetListViewModel_Factory implements Factory<ValetListViewModel> {
  private final Provider<ValetRepository> valetRepositoryProvider;

  public ValetListViewModel_Factory(Provider<ValetRepository> valetRepositoryProvider) {
    this.valetRepositoryProvider = valetRepositoryProvider;
  }

  @Override
  public ValetListViewModel get() {
    return newInstance(valetRepositoryProvider.get());
  }

  public static ValetListViewModel_Factory create(
      Provider<ValetRepository> valetRepositoryProvider) {
    return new ValetListViewModel_Factory(valetRepositoryProvider);
  }

  public static ValetListViewModel newInstance(ValetRepository valetRepository) {
    return new ValetListViewModel(valetRepository);
  }
}

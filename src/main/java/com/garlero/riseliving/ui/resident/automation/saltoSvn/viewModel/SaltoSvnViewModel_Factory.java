/*
 * Creates SaltoSvnViewModel instances for Dagger, each wired to a SaltoSvnRepository taken from a
 * provider when get runs.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel;

import com.garlero.riseliving.ui.resident.automation.saltoSvn.repository.SaltoSvnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaltoSvnViewModel_Factory implements Factory<SaltoSvnViewModel> {
  /**
   * Typed to the concrete SaltoSvnRepository class rather than an interface, so the binding for
   * that class is what supplies it.
   */
  private final Provider<SaltoSvnRepository> saltoSvnRepositoryProvider;

  public SaltoSvnViewModel_Factory(Provider<SaltoSvnRepository> saltoSvnRepositoryProvider) {
    this.saltoSvnRepositoryProvider = saltoSvnRepositoryProvider;
  }

  @Override
  public SaltoSvnViewModel get() {
    // Each call yields a separate view model; repository sharing depends on the provider's scope.
    return newInstance(saltoSvnRepositoryProvider.get());
  }

  public static SaltoSvnViewModel_Factory create(
      Provider<SaltoSvnRepository> saltoSvnRepositoryProvider) {
    return new SaltoSvnViewModel_Factory(saltoSvnRepositoryProvider);
  }

  public static SaltoSvnViewModel newInstance(SaltoSvnRepository saltoSvnRepository) {
    return new SaltoSvnViewModel(saltoSvnRepository);
  }
}

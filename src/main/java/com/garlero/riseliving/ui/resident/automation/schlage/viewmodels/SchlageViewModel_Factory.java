/*
 * Creates SchlageViewModel instances for Dagger, each wired to a SchlageRepository taken from a
 * provider. The provider is resolved on every get call.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.viewmodels;

import com.garlero.riseliving.ui.resident.automation.schlage.repository.SchlageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchlageViewModel_Factory implements Factory<SchlageViewModel> {
  /**
   * Bound to the concrete SchlageRepository, which SchlageRepository_Factory can supply.
   */
  private final Provider<SchlageRepository> schlageRepositoryProvider;

  public SchlageViewModel_Factory(Provider<SchlageRepository> schlageRepositoryProvider) {
    this.schlageRepositoryProvider = schlageRepositoryProvider;
  }

  @Override
  public SchlageViewModel get() {
    // Every call yields a new view model; repository reuse depends on that provider's scope.
    return newInstance(schlageRepositoryProvider.get());
  }

  public static SchlageViewModel_Factory create(
      Provider<SchlageRepository> schlageRepositoryProvider) {
    return new SchlageViewModel_Factory(schlageRepositoryProvider);
  }

  public static SchlageViewModel newInstance(SchlageRepository schlageRepository) {
    return new SchlageViewModel(schlageRepository);
  }
}

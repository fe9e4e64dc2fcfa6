/*
 * Supplies ChangeLanguageViewModel objects to Dagger: get() takes an IChangeLanguageRepository
 * from the stored provider and hands it to newInstance, which calls the constructor, so each get()
 * yields a fresh view model.
 */
package com.garlero.riseliving.ui.common.change_language;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLanguageViewModel_Factory implements Factory<ChangeLanguageViewModel> {
  private final Provider<IChangeLanguageRepository> repoProvider;

  public ChangeLanguageViewModel_Factory(Provider<IChangeLanguageRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangeLanguageViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ChangeLanguageViewModel_Factory create(
      Provider<IChangeLanguageRepository> repoProvider) {
    return new ChangeLanguageViewModel_Factory(repoProvider);
  }

  /**
   * Lets code that already holds a repository build the view model without going through a
   * provider.
   */
  public static ChangeLanguageViewModel newInstance(IChangeLanguageRepository repo) {
    return new ChangeLanguageViewModel(repo);
  }
}

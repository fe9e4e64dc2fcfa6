/*
 * Builds a SchindlerViewModel from a single SchindlerRepository provider. The constructor and
 * create only store the provider. get pulls a repository on each call and hands it to newInstance,
 * which runs the view model constructor.
 */
package com.garlero.riseliving.ui.resident.schindler.viewmodel;

import com.garlero.riseliving.ui.resident.schindler.repository.SchindlerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchindlerViewModel_Factory implements Factory<SchindlerViewModel> {
  private final Provider<SchindlerRepository> schindlerRepositoryProvider;

  public SchindlerViewModel_Factory(Provider<SchindlerRepository> schindlerRepositoryProvider) {
    this.schindlerRepositoryProvider = schindlerRepositoryProvider;
  }

  // Whether successive view models share one repository depends only on how the provider scopes
  // SchindlerRepository, since nothing is cached here.
  @Override
  public SchindlerViewModel get() {
    return newInstance(schindlerRepositoryProvider.get());
  }

  public static SchindlerViewModel_Factory create(
      Provider<SchindlerRepository> schindlerRepositoryProvider) {
    return new SchindlerViewModel_Factory(schindlerRepositoryProvider);
  }

  public static SchindlerViewModel newInstance(SchindlerRepository schindlerRepository) {
    return new SchindlerViewModel(schindlerRepository);
  }
}

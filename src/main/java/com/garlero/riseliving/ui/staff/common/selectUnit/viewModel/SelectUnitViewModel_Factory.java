/*
 * Supplies SelectUnitViewModel objects built from two repository providers, one for
 * UnitListRepository and one for IUnitListRepositoryImpl. get() resolves both and hands them to
 * newInstance, which calls the view model constructor.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.viewModel;

import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl;
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.UnitListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectUnitViewModel_Factory implements Factory<SelectUnitViewModel> {
  private final Provider<UnitListRepository> unitListRepositoryProvider;

  private final Provider<IUnitListRepositoryImpl> repoProvider;

  public SelectUnitViewModel_Factory(Provider<UnitListRepository> unitListRepositoryProvider,
      Provider<IUnitListRepositoryImpl> repoProvider) {
    this.unitListRepositoryProvider = unitListRepositoryProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Each call builds a new view model and resolves both providers again, so whether repositories
   * are shared is decided by those providers.
   */
  @Override
  public SelectUnitViewModel get() {
    return newInstance(unitListRepositoryProvider.get(), repoProvider.get());
  }

  public static SelectUnitViewModel_Factory create(
      Provider<UnitListRepository> unitListRepositoryProvider,
      Provider<IUnitListRepositoryImpl> repoProvider) {
    return new SelectUnitViewModel_Factory(unitListRepositoryProvider, repoProvider);
  }

  /**
   * Parameter order matches the constructor: UnitListRepository first, then
   * IUnitListRepositoryImpl.
   */
  public static SelectUnitViewModel newInstance(UnitListRepository unitListRepository,
      IUnitListRepositoryImpl repo) {
    return new SelectUnitViewModel(unitListRepository, repo);
  }
}

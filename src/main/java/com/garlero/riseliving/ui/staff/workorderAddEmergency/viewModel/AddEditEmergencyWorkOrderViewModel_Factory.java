/*
 * Builds AddEditEmergencyWorkOrderViewModel objects for the dependency graph. The graph passes in
 * three providers once, through create or the constructor. Every get call pulls a fresh value from
 * each provider and hands the three to newInstance, which runs the view model constructor. Nothing
 * is cached here, so repeated get calls yield distinct view models.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository;
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditEmergencyWorkOrderViewModel_Factory implements Factory<AddEditEmergencyWorkOrderViewModel> {
  /**
   * Providers are stored rather than their values, so the dependencies are resolved at each get
   * and not when the factory is built.
   */
  private final Provider<Application> contextProvider;

  private final Provider<IAddEditWorkOrderRepository> repoProvider;

  private final Provider<IUnitListRepositoryImpl> unitListRepoProvider;

  public AddEditEmergencyWorkOrderViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAddEditWorkOrderRepository> repoProvider,
      Provider<IUnitListRepositoryImpl> unitListRepoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.unitListRepoProvider = unitListRepoProvider;
  }

  @Override
  public AddEditEmergencyWorkOrderViewModel get() {
    // Argument order must match the view model constructor: application, work order repository,
    // then unit list repository.
    return newInstance(contextProvider.get(), repoProvider.get(), unitListRepoProvider.get());
  }

  public static AddEditEmergencyWorkOrderViewModel_Factory create(
      Provider<Application> contextProvider, Provider<IAddEditWorkOrderRepository> repoProvider,
      Provider<IUnitListRepositoryImpl> unitListRepoProvider) {
    return new AddEditEmergencyWorkOrderViewModel_Factory(contextProvider, repoProvider, unitListRepoProvider);
  }

  public static AddEditEmergencyWorkOrderViewModel newInstance(Application context,
      IAddEditWorkOrderRepository repo, IUnitListRepositoryImpl unitListRepo) {
    return new AddEditEmergencyWorkOrderViewModel(context, repo, unitListRepo);
  }
}

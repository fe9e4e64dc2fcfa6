/*
 * Creates WorkOrderViewModel instances for Dagger from a Provider of IWorkOrderRepository. Each
 * get call fetches the repository and passes it to newInstance, which builds a new view model.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel;

import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderViewModel_Factory implements Factory<WorkOrderViewModel> {
  private final Provider<IWorkOrderRepository> repoProvider;

  public WorkOrderViewModel_Factory(Provider<IWorkOrderRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WorkOrderViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static WorkOrderViewModel_Factory create(Provider<IWorkOrderRepository> repoProvider) {
    return new WorkOrderViewModel_Factory(repoProvider);
  }

  /**
   * Static entry point for callers that already hold a repository.
   */
  public static WorkOrderViewModel newInstance(IWorkOrderRepository repo) {
    return new WorkOrderViewModel(repo);
  }
}

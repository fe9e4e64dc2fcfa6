/*
 * Creates WorkOrderListViewModel instances for Dagger from a Provider of the
 * IWorkOrderListRepository interface, so the concrete repository is whatever the graph binds to
 * that interface. Each get call fetches the repository and builds a new view model through
 * newInstance.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel;

import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderListViewModel_Factory implements Factory<WorkOrderListViewModel> {
  private final Provider<IWorkOrderListRepository> repoProvider;

  public WorkOrderListViewModel_Factory(Provider<IWorkOrderListRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WorkOrderListViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static WorkOrderListViewModel_Factory create(
      Provider<IWorkOrderListRepository> repoProvider) {
    return new WorkOrderListViewModel_Factory(repoProvider);
  }

  public static WorkOrderListViewModel newInstance(IWorkOrderListRepository repo) {
    return new WorkOrderListViewModel(repo);
  }
}

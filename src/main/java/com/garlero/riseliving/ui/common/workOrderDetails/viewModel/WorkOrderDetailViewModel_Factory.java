/*
 * Builds WorkOrderDetailViewModel for Dagger from a single IWorkOrderDetailRepository provider.
 * Unlike the other view model factories here, no Application is passed, so get() resolves only the
 * repository and calls the constructor through newInstance.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.viewModel;

import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderDetailViewModel_Factory implements Factory<WorkOrderDetailViewModel> {
  private final Provider<IWorkOrderDetailRepository> repoProvider;

  public WorkOrderDetailViewModel_Factory(Provider<IWorkOrderDetailRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WorkOrderDetailViewModel get() {
    // The repository is fetched on every call; with an unscoped binding, each view model gets its
    // own repository.
    return newInstance(repoProvider.get());
  }

  public static WorkOrderDetailViewModel_Factory create(
      Provider<IWorkOrderDetailRepository> repoProvider) {
    return new WorkOrderDetailViewModel_Factory(repoProvider);
  }

  public static WorkOrderDetailViewModel newInstance(IWorkOrderDetailRepository repo) {
    return new WorkOrderDetailViewModel(repo);
  }
}

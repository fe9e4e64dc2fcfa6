/*
 * Creates AddWorkOrderViewModel objects from a single WorkOrderRepository dependency. get()
 * resolves the repository Provider and passes it to newInstance, which calls the view model
 * constructor. Unlike the edit view model's factory, this one depends on the concrete
 * WorkOrderRepository class rather than an interface.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel;

import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.WorkOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWorkOrderViewModel_Factory implements Factory<AddWorkOrderViewModel> {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  public AddWorkOrderViewModel_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public AddWorkOrderViewModel get() {
    // A new view model is built on every call.
    return newInstance(workOrderRepositoryProvider.get());
  }

  public static AddWorkOrderViewModel_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    return new AddWorkOrderViewModel_Factory(workOrderRepositoryProvider);
  }

  public static AddWorkOrderViewModel newInstance(WorkOrderRepository workOrderRepository) {
    return new AddWorkOrderViewModel(workOrderRepository);
  }
}

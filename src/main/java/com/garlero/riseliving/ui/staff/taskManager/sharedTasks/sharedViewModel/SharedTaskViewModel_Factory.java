/*
 * Builds SharedTaskViewModel for Dagger from four repository providers: ISharedTaskRespository,
 * ICompleteTaskRepository, IAddEditTaskRepository and ITaskDetailsRepository. The factory stores
 * only these providers. get() resolves each one in that order and passes the results to
 * newInstance, which calls the view-model constructor. create() wraps the same four providers, so
 * a component can keep one factory and ask it for view models on demand.
 */
package com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel;

import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository;
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository;
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository.ISharedTaskRespository;
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedTaskViewModel_Factory implements Factory<SharedTaskViewModel> {
  private final Provider<ISharedTaskRespository> sharedTaskRepoProvider;

  private final Provider<ICompleteTaskRepository> completeTaskRepoProvider;

  private final Provider<IAddEditTaskRepository> addEditTaskRepoProvider;

  private final Provider<ITaskDetailsRepository> taskDetailRepoProvider;

  public SharedTaskViewModel_Factory(Provider<ISharedTaskRespository> sharedTaskRepoProvider,
      Provider<ICompleteTaskRepository> completeTaskRepoProvider,
      Provider<IAddEditTaskRepository> addEditTaskRepoProvider,
      Provider<ITaskDetailsRepository> taskDetailRepoProvider) {
    this.sharedTaskRepoProvider = sharedTaskRepoProvider;
    this.completeTaskRepoProvider = completeTaskRepoProvider;
    this.addEditTaskRepoProvider = addEditTaskRepoProvider;
    this.taskDetailRepoProvider = taskDetailRepoProvider;
  }

  @Override
  public SharedTaskViewModel get() {
    // Nothing is cached, so each call creates a new view model from the repositories the providers
    // supply at that moment. The argument order must match the constructor's parameters.
    return newInstance(sharedTaskRepoProvider.get(), completeTaskRepoProvider.get(), addEditTaskRepoProvider.get(), taskDetailRepoProvider.get());
  }

  public static SharedTaskViewModel_Factory create(
      Provider<ISharedTaskRespository> sharedTaskRepoProvider,
      Provider<ICompleteTaskRepository> completeTaskRepoProvider,
      Provider<IAddEditTaskRepository> addEditTaskRepoProvider,
      Provider<ITaskDetailsRepository> taskDetailRepoProvider) {
    return new SharedTaskViewModel_Factory(sharedTaskRepoProvider, completeTaskRepoProvider, addEditTaskRepoProvider, taskDetailRepoProvider);
  }

  /**
   * All four parameters are interface types, so the view model gets whichever implementations the
   * component binds to them.
   */
  public static SharedTaskViewModel newInstance(ISharedTaskRespository sharedTaskRepo,
      ICompleteTaskRepository completeTaskRepo, IAddEditTaskRepository addEditTaskRepo,
      ITaskDetailsRepository taskDetailRepo) {
    return new SharedTaskViewModel(sharedTaskRepo, completeTaskRepo, addEditTaskRepo, taskDetailRepo);
  }
}

/*
 * Supplies TaskDetailsViewModel instances. On every get() call it reads an Application and an
 * ITaskDetailsRepository from its two providers and hands them to newInstance, which runs the
 * constructor. The repository is typed by its interface, so the ViewModel receives whichever
 * implementation the graph binds to ITaskDetailsRepository.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailsViewModel_Factory implements Factory<TaskDetailsViewModel> {
  /**
   * Although it is named contextProvider, it is typed Application, so only the application object
   * can be supplied here and not an activity context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ITaskDetailsRepository> repoProvider;

  public TaskDetailsViewModel_Factory(Provider<Application> contextProvider,
      Provider<ITaskDetailsRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public TaskDetailsViewModel get() {
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static TaskDetailsViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ITaskDetailsRepository> repoProvider) {
    return new TaskDetailsViewModel_Factory(contextProvider, repoProvider);
  }

  public static TaskDetailsViewModel newInstance(Application context,
      ITaskDetailsRepository repo) {
    return new TaskDetailsViewModel(context, repo);
  }
}

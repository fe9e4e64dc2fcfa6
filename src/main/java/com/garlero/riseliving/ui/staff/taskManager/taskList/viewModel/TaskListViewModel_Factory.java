/*
 * Builds TaskListViewModel for Dagger by taking the Application and an ITaskListRepository from
 * their providers on each get() and passing them through newInstance to the constructor.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.staff.taskManager.taskList.repository.ITaskListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListViewModel_Factory implements Factory<TaskListViewModel> {
  /**
   * Typed as Application, not a general Context, so the view model receives the application-wide
   * object rather than an activity.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ITaskListRepository> repoProvider;

  public TaskListViewModel_Factory(Provider<Application> contextProvider,
      Provider<ITaskListRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public TaskListViewModel get() {
    // No instance is cached here, so each call produces a new view model.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static TaskListViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ITaskListRepository> repoProvider) {
    return new TaskListViewModel_Factory(contextProvider, repoProvider);
  }

  public static TaskListViewModel newInstance(Application context, ITaskListRepository repo) {
    return new TaskListViewModel(context, repo);
  }
}

/*
 * Creates AddEditTaskViewModel instances from an IAddEditTaskRepository provider. get takes one
 * repository from the provider and passes it to newInstance, which calls the view model
 * constructor.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel;

import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditTaskViewModel_Factory implements Factory<AddEditTaskViewModel> {
  private final Provider<IAddEditTaskRepository> repoProvider;

  public AddEditTaskViewModel_Factory(Provider<IAddEditTaskRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddEditTaskViewModel get() {
    // The provider is asked again on each call. Whether view models share a repository depends on
    // how the interface is bound.
    return newInstance(repoProvider.get());
  }

  public static AddEditTaskViewModel_Factory create(Provider<IAddEditTaskRepository> repoProvider) {
    return new AddEditTaskViewModel_Factory(repoProvider);
  }

  public static AddEditTaskViewModel newInstance(IAddEditTaskRepository repo) {
    return new AddEditTaskViewModel(repo);
  }
}

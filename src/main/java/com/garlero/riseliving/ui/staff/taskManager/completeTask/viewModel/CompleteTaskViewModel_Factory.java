/*
 * Builds CompleteTaskViewModel instances for Dagger: the factory keeps only a repository provider,
 * and each get() takes a repository from it and hands it to newInstance, which calls the
 * constructor.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel;

import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteTaskViewModel_Factory implements Factory<CompleteTaskViewModel> {
  private final Provider<ICompleteTaskRepository> repoProvider;

  public CompleteTaskViewModel_Factory(Provider<ICompleteTaskRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CompleteTaskViewModel get() {
    // The provider is asked again on every call, and nothing is cached here, so each call yields a
    // new view model.
    return newInstance(repoProvider.get());
  }

  public static CompleteTaskViewModel_Factory create(Provider<ICompleteTaskRepository> repoProvider) {
    return new CompleteTaskViewModel_Factory(repoProvider);
  }

  public static CompleteTaskViewModel newInstance(ICompleteTaskRepository repo) {
    return new CompleteTaskViewModel(repo);
  }
}

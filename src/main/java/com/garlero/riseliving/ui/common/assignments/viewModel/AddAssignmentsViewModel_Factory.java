/*
 * Produces AddAssignmentsViewModel instances for Dagger, each wired to an AssignmentsRepository
 * that is obtained from the stored provider only when get() runs. The constructor and create()
 * just keep the provider, and newInstance() is the single place the view model constructor is
 * called.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel;

import com.garlero.riseliving.ui.common.assignments.repository.AssignmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAssignmentsViewModel_Factory implements Factory<AddAssignmentsViewModel> {
  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  public AddAssignmentsViewModel_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
  }

  @Override
  public AddAssignmentsViewModel get() {
    // Each call yields a new view model, and whether the repository is shared between them depends
    // on how its provider behaves.
    return newInstance(assignmentsRepositoryProvider.get());
  }

  public static AddAssignmentsViewModel_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    return new AddAssignmentsViewModel_Factory(assignmentsRepositoryProvider);
  }

  public static AddAssignmentsViewModel newInstance(AssignmentsRepository assignmentsRepository) {
    return new AddAssignmentsViewModel(assignmentsRepository);
  }
}

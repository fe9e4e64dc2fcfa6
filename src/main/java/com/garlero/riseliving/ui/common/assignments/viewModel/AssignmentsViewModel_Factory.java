/*
 * Produces AssignmentsViewModel instances for Dagger, each given an AssignmentsRepository that is
 * fetched from the stored provider at the moment get() runs. The constructor and create() only
 * keep the provider, and newInstance() is the single place the view model constructor is called.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel;

import com.garlero.riseliving.ui.common.assignments.repository.AssignmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentsViewModel_Factory implements Factory<AssignmentsViewModel> {
  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  public AssignmentsViewModel_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
  }

  @Override
  public AssignmentsViewModel get() {
    // Every call builds a new view model, and how its provider behaves decides whether the
    // repository inside is shared.
    return newInstance(assignmentsRepositoryProvider.get());
  }

  public static AssignmentsViewModel_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    return new AssignmentsViewModel_Factory(assignmentsRepositoryProvider);
  }

  public static AssignmentsViewModel newInstance(AssignmentsRepository assignmentsRepository) {
    return new AssignmentsViewModel(assignmentsRepository);
  }
}

/*
 * Builds WorkorderManagerViewModel for Dagger from an Application provider and an
 * IWorkorderManagerRepository provider. The get method fetches both values on each call and passes
 * them to newInstance, so each call yields a new ViewModel. Which repository implementation
 * arrives depends on the binding behind repoProvider.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkorderManagerViewModel_Factory implements Factory<WorkorderManagerViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<IWorkorderManagerRepository> repoProvider;

  public WorkorderManagerViewModel_Factory(Provider<Application> contextProvider,
      Provider<IWorkorderManagerRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public WorkorderManagerViewModel get() {
    // Despite its name, contextProvider supplies an Application, and that value becomes the first
    // constructor argument.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static WorkorderManagerViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IWorkorderManagerRepository> repoProvider) {
    return new WorkorderManagerViewModel_Factory(contextProvider, repoProvider);
  }

  public static WorkorderManagerViewModel newInstance(Application application,
      IWorkorderManagerRepository repo) {
    return new WorkorderManagerViewModel(application, repo);
  }
}

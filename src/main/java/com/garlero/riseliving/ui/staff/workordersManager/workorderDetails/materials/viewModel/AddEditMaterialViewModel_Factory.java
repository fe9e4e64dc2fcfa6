/*
 * Builds AddEditMaterialViewModel objects for dependency injection. The factory holds one Provider
 * for the Application and one for the material repository. Each get() call asks both providers for
 * a value, context first, and passes them to newInstance, which calls the view model constructor,
 * so every call yields a new view model. create() only wraps the two providers.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.IAddEditMaterialRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditMaterialViewModel_Factory implements Factory<AddEditMaterialViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<IAddEditMaterialRepository> repoProvider;

  public AddEditMaterialViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAddEditMaterialRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AddEditMaterialViewModel get() {
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static AddEditMaterialViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IAddEditMaterialRepository> repoProvider) {
    return new AddEditMaterialViewModel_Factory(contextProvider, repoProvider);
  }

  public static AddEditMaterialViewModel newInstance(Application context,
      IAddEditMaterialRepository repo) {
    return new AddEditMaterialViewModel(context, repo);
  }
}

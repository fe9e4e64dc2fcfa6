/*
 * Builds AddEditLaborViewModel for Dagger from an Application provider and an
 * IAddEditLaborRepository provider. Each get call fetches both values and passes them to
 * newInstance, so every call creates a new ViewModel. The concrete repository comes from whatever
 * binding backs repoProvider.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.IAddEditLaborRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditLaborViewModel_Factory implements Factory<AddEditLaborViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<IAddEditLaborRepository> repoProvider;

  public AddEditLaborViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAddEditLaborRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AddEditLaborViewModel get() {
    // Although the field is named contextProvider, it supplies an Application, and that value is
    // passed as the first constructor argument.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static AddEditLaborViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IAddEditLaborRepository> repoProvider) {
    return new AddEditLaborViewModel_Factory(contextProvider, repoProvider);
  }

  public static AddEditLaborViewModel newInstance(Application application,
      IAddEditLaborRepository repo) {
    return new AddEditLaborViewModel(application, repo);
  }
}

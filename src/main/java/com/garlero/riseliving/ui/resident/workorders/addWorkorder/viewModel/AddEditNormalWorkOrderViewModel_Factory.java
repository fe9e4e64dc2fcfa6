/*
 * Creates AddEditNormalWorkOrderViewModel instances from the Application and an
 * IAddEditWorkOrderRepository. The view model depends on the repository interface rather than a
 * concrete class, so repoProvider.get() returns whichever implementation the graph binds to that
 * interface. get() resolves both Providers and routes them through newInstance.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditNormalWorkOrderViewModel_Factory implements Factory<AddEditNormalWorkOrderViewModel> {
  /**
   * The field is typed as Application although its name says context. The view model constructor
   * receives the application object.
   */
  private final Provider<Application> contextProvider;

  private final Provider<IAddEditWorkOrderRepository> repoProvider;

  public AddEditNormalWorkOrderViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAddEditWorkOrderRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AddEditNormalWorkOrderViewModel get() {
    // Both Providers are queried on every call, so each get() yields a new view model.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static AddEditNormalWorkOrderViewModel_Factory create(
      Provider<Application> contextProvider, Provider<IAddEditWorkOrderRepository> repoProvider) {
    return new AddEditNormalWorkOrderViewModel_Factory(contextProvider, repoProvider);
  }

  public static AddEditNormalWorkOrderViewModel newInstance(Application context,
      IAddEditWorkOrderRepository repo) {
    return new AddEditNormalWorkOrderViewModel(context, repo);
  }
}

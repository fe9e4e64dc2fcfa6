/*
 * Creates SollarixSmartHomeSharedViewModel from an Application and an ISmartHomeRepository, each
 * obtained lazily through a Provider; get resolves both and delegates to newInstance, while create
 * only stores the providers.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel;

import android.app.Application;

import com.garlero.riseliving.ui.resident.automation.sollarix.repository.ISmartHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SollarixSmartHomeSharedViewModel_Factory implements Factory<SollarixSmartHomeSharedViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<ISmartHomeRepository> repoProvider;

  public SollarixSmartHomeSharedViewModel_Factory(Provider<Application> contextProvider,
      Provider<ISmartHomeRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SollarixSmartHomeSharedViewModel get() {
    // Both providers are resolved again on every call, so the view model receives whatever
    // repository the ISmartHomeRepository binding supplies at that moment.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static SollarixSmartHomeSharedViewModel_Factory create(
      Provider<Application> contextProvider, Provider<ISmartHomeRepository> repoProvider) {
    return new SollarixSmartHomeSharedViewModel_Factory(contextProvider, repoProvider);
  }

  // Also usable without providers, for callers that already hold both dependencies.
  public static SollarixSmartHomeSharedViewModel newInstance(Application context,
      ISmartHomeRepository repo) {
    return new SollarixSmartHomeSharedViewModel(context, repo);
  }
}

/*
 * Constructs SollarixSmartHomeViewModel for dependency injection by resolving an Application
 * provider and an ISmartHomeRepository provider on each get call and passing the results to
 * newInstance.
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
public final class SollarixSmartHomeViewModel_Factory implements Factory<SollarixSmartHomeViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<ISmartHomeRepository> repoProvider;

  // Only stores the providers; nothing is resolved until get runs.
  public SollarixSmartHomeViewModel_Factory(Provider<Application> contextProvider,
      Provider<ISmartHomeRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SollarixSmartHomeViewModel get() {
    // Arguments follow the constructor order, application then repository, and every call creates
    // a new view model instance.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static SollarixSmartHomeViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ISmartHomeRepository> repoProvider) {
    return new SollarixSmartHomeViewModel_Factory(contextProvider, repoProvider);
  }

  // Static entry that skips providers and calls the constructor directly.
  public static SollarixSmartHomeViewModel newInstance(Application context,
      ISmartHomeRepository repo) {
    return new SollarixSmartHomeViewModel(context, repo);
  }
}

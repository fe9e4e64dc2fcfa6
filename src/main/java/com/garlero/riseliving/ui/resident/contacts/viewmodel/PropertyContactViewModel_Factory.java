/*
 * Dagger factory that builds PropertyContactViewModel from an Application and an
 * IPropertyContactRepository. create wraps the two providers, and get pulls a value from each on
 * every call and passes them to newInstance, which calls the constructor directly.
 */
package com.garlero.riseliving.ui.resident.contacts.viewmodel;

import android.app.Application;

import com.garlero.riseliving.ui.resident.contacts.repository.IPropertyContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyContactViewModel_Factory implements Factory<PropertyContactViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<IPropertyContactRepository> repoProvider;

  public PropertyContactViewModel_Factory(Provider<Application> appProvider,
      Provider<IPropertyContactRepository> repoProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public PropertyContactViewModel get() {
    // Both providers are resolved on each get call, so whether app and repository are shared or
    // fresh is decided by their bindings, not here.
    return newInstance(appProvider.get(), repoProvider.get());
  }

  public static PropertyContactViewModel_Factory create(Provider<Application> appProvider,
      Provider<IPropertyContactRepository> repoProvider) {
    return new PropertyContactViewModel_Factory(appProvider, repoProvider);
  }

  public static PropertyContactViewModel newInstance(Application app,
      IPropertyContactRepository repo) {
    return new PropertyContactViewModel(app, repo);
  }
}

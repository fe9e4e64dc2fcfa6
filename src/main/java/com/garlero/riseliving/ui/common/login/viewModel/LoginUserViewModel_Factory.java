/*
 * Supplies LoginUserViewModel instances from an Application provider and an ILoginRepository
 * provider. get() resolves both and hands them to newInstance, which calls the constructor, so
 * each call yields a fresh view model. The repository is asked for by its interface, so the view
 * model gets whatever implementation is bound to ILoginRepository.
 */
package com.garlero.riseliving.ui.common.login.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.common.login.repository.ILoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUserViewModel_Factory implements Factory<LoginUserViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<ILoginRepository> repoProvider;

  public LoginUserViewModel_Factory(Provider<Application> contextProvider,
      Provider<ILoginRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public LoginUserViewModel get() {
    // Both providers are queried on every call; neither value is kept by this factory.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static LoginUserViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ILoginRepository> repoProvider) {
    return new LoginUserViewModel_Factory(contextProvider, repoProvider);
  }

  public static LoginUserViewModel newInstance(Application context, ILoginRepository repo) {
    return new LoginUserViewModel(context, repo);
  }
}

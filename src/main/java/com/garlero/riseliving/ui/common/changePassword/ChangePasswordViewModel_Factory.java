/*
 * Builds ChangePasswordViewModel instances for Dagger from an Application and an
 * IChangePasswordRepository, both taken from stored providers when get() runs. create() and the
 * constructor only keep the providers, and every get() call constructs a new view model through
 * newInstance().
 */
package com.garlero.riseliving.ui.common.changePassword;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * The field is named for a context, but its type is Application, so only an Application binding
   * can satisfy it.
   */
  private final Provider<Application> contextProvider;

  /**
   * The view model depends on the interface type, so whichever binding Dagger has for
   * IChangePasswordRepository decides which repository it receives.
   */
  private final Provider<IChangePasswordRepository> repoProvider;

  public ChangePasswordViewModel_Factory(Provider<Application> contextProvider,
      Provider<IChangePasswordRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IChangePasswordRepository> repoProvider) {
    return new ChangePasswordViewModel_Factory(contextProvider, repoProvider);
  }

  public static ChangePasswordViewModel newInstance(Application context,
      IChangePasswordRepository repo) {
    return new ChangePasswordViewModel(context, repo);
  }
}

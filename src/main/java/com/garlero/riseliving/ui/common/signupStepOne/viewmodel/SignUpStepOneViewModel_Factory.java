/*
 * Builds SignUpStepOneViewModel for Dagger from an Application provider and a provider of the
 * ISignUpStepOneRepository interface. get reads both providers and constructs the view model
 * through newInstance. The view model depends on the interface, so the graph chooses which
 * implementation is supplied.
 */
package com.garlero.riseliving.ui.common.signupStepOne.viewmodel;

import android.app.Application;

import com.garlero.riseliving.ui.common.signupStepOne.repository.ISignUpStepOneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpStepOneViewModel_Factory implements Factory<SignUpStepOneViewModel> {
  /**
   * Despite its name, this field provides the Application, not a general Context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ISignUpStepOneRepository> repoProvider;

  public SignUpStepOneViewModel_Factory(Provider<Application> contextProvider,
      Provider<ISignUpStepOneRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SignUpStepOneViewModel get() {
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static SignUpStepOneViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ISignUpStepOneRepository> repoProvider) {
    return new SignUpStepOneViewModel_Factory(contextProvider, repoProvider);
  }

  public static SignUpStepOneViewModel newInstance(Application context,
      ISignUpStepOneRepository repo) {
    return new SignUpStepOneViewModel(context, repo);
  }
}

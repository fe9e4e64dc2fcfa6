/*
 * Builds SignUpStepTwoViewModel instances for Dagger. The factory holds two providers, and each
 * get() pulls an Application and an ISignUpStepTwoRepository from them and passes both to the
 * static newInstance, which calls the view model constructor.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.viewmodel;

import android.app.Application;

import com.garlero.riseliving.ui.common.signupStepTwo.repository.ISignUpStepTwoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpStepTwoViewModel_Factory implements Factory<SignUpStepTwoViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<ISignUpStepTwoRepository> repoProvider;

  public SignUpStepTwoViewModel_Factory(Provider<Application> contextProvider,
      Provider<ISignUpStepTwoRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SignUpStepTwoViewModel get() {
    // Both providers are asked on every call, the application first, so each call yields a new
    // view model. Whether the repository is shared between view models depends on how its own
    // provider is bound.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static SignUpStepTwoViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ISignUpStepTwoRepository> repoProvider) {
    return new SignUpStepTwoViewModel_Factory(contextProvider, repoProvider);
  }

  /**
   * Calls the constructor directly, with no providers involved.
   */
  public static SignUpStepTwoViewModel newInstance(Application context,
      ISignUpStepTwoRepository repo) {
    return new SignUpStepTwoViewModel(context, repo);
  }
}

/*
 * Wraps KeyModule.provide() as a Factory of the view model's key string. The factory has no state,
 * so create() hands out one shared instance that the InstanceHolder idiom builds on first use.
 */
package com.garlero.riseliving.ui.common.login.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provide method returns null; the string literal it
    // returns keeps that check from firing.
    return Preconditions.checkNotNullFromProvides(LoginUserViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

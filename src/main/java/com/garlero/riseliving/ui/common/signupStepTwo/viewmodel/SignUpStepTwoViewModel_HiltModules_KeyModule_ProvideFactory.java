/*
 * Supplies the SignUpStepTwoViewModel key string to Dagger as a Factory<String>. create() hands
 * out one shared instance, and get() delegates to the static provide(), which null-checks
 * KeyModule's constant.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpStepTwoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpStepTwoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpStepTwoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built once, the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final SignUpStepTwoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpStepTwoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

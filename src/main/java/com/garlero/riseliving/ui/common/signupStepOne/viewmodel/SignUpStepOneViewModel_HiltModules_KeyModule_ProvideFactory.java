/*
 * Exposes KeyModule's view-model key string as a Dagger Factory. Every get call rechecks that the
 * key module returned a non-null value.
 */
package com.garlero.riseliving.ui.common.signupStepOne.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpStepOneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpStepOneViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory keeps no state, so one shared instance serves every caller; it is created lazily
    // when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpStepOneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignUpStepOneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpStepOneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

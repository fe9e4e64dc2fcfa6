/*
 * Registers SignUpStepTwoViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a String-keyed ViewModel map marked @HiltViewModelMap, and KeyModule adds the same
 * key to that map's key set.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpStepTwoViewModel_HiltModules {
  private SignUpStepTwoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key, the string returned by KeyModule.provide and the class's fully qualified name
     * are all the same text. A rename of the class or package must update both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpStepTwoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel";
    }
  }
}

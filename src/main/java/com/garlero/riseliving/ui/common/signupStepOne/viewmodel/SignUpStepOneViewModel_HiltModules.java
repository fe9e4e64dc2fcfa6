/*
 * Makes SignUpStepOneViewModel available through Hilt's ViewModel lookup. BindsModule binds the
 * view model into the map under its fully qualified class name, and KeyModule contributes that
 * same string to the key set. The literal includes the viewmodel subpackage, so it must be updated
 * in both places if the class moves.
 */
package com.garlero.riseliving.ui.common.signupStepOne.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpStepOneViewModel_HiltModules {
  private SignUpStepOneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.signupStepOne.viewmodel.SignUpStepOneViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpStepOneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.signupStepOne.viewmodel.SignUpStepOneViewModel";
    }
  }
}

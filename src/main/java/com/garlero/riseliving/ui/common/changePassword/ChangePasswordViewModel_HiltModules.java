/*
 * Registers ChangePasswordViewModel under its fully qualified class name with two Dagger modules.
 * BindsModule puts the view model into a ViewModel map keyed by that name, and KeyModule
 * contributes the same name to a key set. Both strings are literals, so renaming or moving the
 * class leaves them unchanged.
 */
package com.garlero.riseliving.ui.common.changePassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.changePassword.ChangePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Since the method is static and the constructor is private, Dagger uses provide() without
     * ever creating a KeyModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.changePassword.ChangePasswordViewModel";
    }
  }
}

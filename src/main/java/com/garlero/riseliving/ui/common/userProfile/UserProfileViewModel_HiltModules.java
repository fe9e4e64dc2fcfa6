/*
 * Declares two Dagger modules that make UserProfileViewModel known to Hilt. BindsModule puts the
 * view model into the String-keyed ViewModel map marked @HiltViewModelMap, and KeyModule
 * contributes the matching key to that map's key set.
 */
package com.garlero.riseliving.ui.common.userProfile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserProfileViewModel_HiltModules {
  private UserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string from KeyModule.provide are both the class's fully qualified name.
     * They must be changed together if the class is renamed or moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.userProfile.UserProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.userProfile.UserProfileViewModel";
    }
  }
}

/*
 * Registers LoginUserViewModel with Hilt's view-model lookup through two modules. KeyModule adds
 * the class's full name to the string set marked @HiltViewModelMap.KeySet. BindsModule binds the
 * view model into a ViewModel map under the same string. The two literals must stay identical, or
 * the key and the map entry no longer match.
 */
package com.garlero.riseliving.ui.common.login.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginUserViewModel_HiltModules {
  private LoginUserViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic; the map entry is served by whatever binding supplies
     * LoginUserViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginUserViewModel viewModel);
  }
}

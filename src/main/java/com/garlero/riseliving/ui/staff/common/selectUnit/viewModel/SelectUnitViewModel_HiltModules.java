/*
 * Registers SelectUnitViewModel with Hilt's view model lookup through two Dagger modules: one
 * binds the view model into a ViewModel map, and the other adds its key to a key set.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectUnitViewModel_HiltModules {
  private SelectUnitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide must be the same fully qualified
     * class name; renaming or moving the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectUnitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel";
    }
  }
}

/*
 * Enrols SelectResidentViewModel in Hilt's view model registry through two modules that must agree
 * on one key. KeyModule places the class's fully qualified name into the key set, and BindsModule
 * binds the instance into the map under that name.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectResidentViewModel_HiltModules {
  private SelectResidentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel.SelectResidentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds fits here because the mapping is a plain upcast to ViewModel and needs no method body.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel.SelectResidentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectResidentViewModel vm);
  }
}

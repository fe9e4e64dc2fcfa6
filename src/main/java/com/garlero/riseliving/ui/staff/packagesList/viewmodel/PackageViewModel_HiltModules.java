/*
 * Registers PackageViewModel with Hilt's view model lookup through two modules. KeyModule
 * contributes the class's fully qualified name to the key set. BindsModule puts the view model
 * into the ViewModel map under that same name. Both strings must match exactly.
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PackageViewModel_HiltModules {
  private PackageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PackageViewModel vm);
  }
}

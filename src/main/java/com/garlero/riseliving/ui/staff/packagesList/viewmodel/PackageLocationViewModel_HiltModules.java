/*
 * Registers PackageLocationViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to the key set. BindsModule maps that same name
 * to the view model in the ViewModel map. The two strings must be identical for the key and the
 * map entry to agree.
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PackageLocationViewModel_HiltModules {
  /**
   * The private constructor stops this holder from being instantiated; it exists only to group the
   * two modules.
   */
  private PackageLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PackageLocationViewModel vm);
  }
}

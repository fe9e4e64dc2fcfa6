/*
 * Declares two Dagger modules that register PackageDetailViewModel with Hilt's view model map.
 * BindsModule puts the class into the ViewModel map under its fully qualified name, and KeyModule
 * adds the same name to the key set.
 */
package com.garlero.riseliving.ui.staff.packageDetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PackageDetailViewModel_HiltModules {
  private PackageDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match the one KeyModule returns so that the map entry and the key set
     * agree.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PackageDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one key-set element; the private constructors prevent instances of either
     * module.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel";
    }
  }
}

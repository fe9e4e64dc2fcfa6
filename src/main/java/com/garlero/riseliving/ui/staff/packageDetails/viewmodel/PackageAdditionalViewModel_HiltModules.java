/*
 * Declares two Dagger modules that register PackageAdditionalViewModel with Hilt's view model map.
 * BindsModule binds the class into the ViewModel map under its fully qualified name, and KeyModule
 * contributes the same name to the key set.
 */
package com.garlero.riseliving.ui.staff.packageDetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PackageAdditionalViewModel_HiltModules {
  private PackageAdditionalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule returns, otherwise the key set and the map no
     * longer agree for this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageAdditionalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PackageAdditionalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds exactly one element to the key set; the private constructors stop either module from
     * being instantiated.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageAdditionalViewModel";
    }
  }
}

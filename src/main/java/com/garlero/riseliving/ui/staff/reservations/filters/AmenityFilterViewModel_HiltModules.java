/*
 * Registers AmenityFilterViewModel with Hilt's view model lookup through two modules. KeyModule
 * adds the fully qualified class name to the key set. BindsModule maps that same name to the view
 * model in the ViewModel map. The two strings must stay identical, including after any package
 * move.
 */
package com.garlero.riseliving.ui.staff.reservations.filters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AmenityFilterViewModel_HiltModules {
  private AmenityFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AmenityFilterViewModel vm);
  }
}

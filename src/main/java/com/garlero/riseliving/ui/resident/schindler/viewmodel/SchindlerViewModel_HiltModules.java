/*
 * Registers SchindlerViewModel with Hilt's view-model lookup. BindsModule places it in a
 * string-keyed ViewModel map under its fully qualified class name, and KeyModule adds that
 * identical string to the key set, so both entries point at the same view model.
 */
package com.garlero.riseliving.ui.resident.schindler.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SchindlerViewModel_HiltModules {
  private SchindlerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same class name that KeyModule.provide returns, and the two must stay
     * identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SchindlerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel";

    }
  }
}

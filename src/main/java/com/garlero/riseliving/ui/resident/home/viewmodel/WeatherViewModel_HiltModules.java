/*
 * Registers WeatherViewModel with Hilt's view-model lookup. KeyModule contributes the class-name
 * string to the key set. BindsModule files the view model in the ViewModel map under the identical
 * string.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeatherViewModel_HiltModules {
  /**
   * Private and empty, so the class cannot be instantiated outside itself; it only groups the two
   * modules.
   */
  private WeatherViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep identical to the StringKey in BindsModule, because both refer to the same view model.
      return "com.garlero.riseliving.ui.resident.home.viewmodel.WeatherViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.home.viewmodel.WeatherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WeatherViewModel vm);
  }
}

/*
 * Declares two Dagger modules that register FeatureViewModel with Hilt's view model map.
 * BindsModule binds the class into a map of ViewModel entries keyed by its fully qualified name,
 * and KeyModule adds that same name to a key set.
 */
package com.garlero.riseliving.ui.staff.features.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeatureViewModel_HiltModules {
  private FeatureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must match the one KeyModule returns, or the map entry and the key set fall
     * out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FeatureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one element to the key set; the private constructors keep both modules from being
     * instantiated.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel";
    }
  }
}

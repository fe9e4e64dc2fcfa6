/*
 * Registers FeatureViewModel for Hilt's view-model lookup in two halves. KeyModule adds the
 * class-name string to the key set. BindsModule puts the view model into the ViewModel map under
 * that same string.
 */
package com.garlero.riseliving.ui.resident.features.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeatureViewModel_HiltModules {
  /**
   * Private and empty, so the class cannot be instantiated outside itself; it only holds the two
   * nested modules.
   */
  private FeatureViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, because both strings name the same
      // view model.
      return "com.garlero.riseliving.ui.resident.features.viewModel.FeatureViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.features.viewModel.FeatureViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FeatureViewModel vm);
  }
}

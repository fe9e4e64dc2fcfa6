/*
 * Registers QuickActionViewModel for Hilt's view-model lookup. KeyModule adds the class-name
 * string to the key set. BindsModule inserts the view model into the ViewModel map under that
 * identical string.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuickActionViewModel_HiltModules {
  /**
   * Private and empty, so the class cannot be instantiated outside itself; it only contains the
   * two modules.
   */
  private QuickActionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep equal to the StringKey in BindsModule, because both name the same view model.
      return "com.garlero.riseliving.ui.resident.home.viewmodel.QuickActionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.home.viewmodel.QuickActionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QuickActionViewModel vm);
  }
}

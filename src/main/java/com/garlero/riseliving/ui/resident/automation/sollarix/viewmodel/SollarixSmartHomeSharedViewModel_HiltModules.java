/*
 * Registers SollarixSmartHomeSharedViewModel with Hilt's view model lookup. BindsModule puts the
 * view model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds the
 * same name to a key set.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SollarixSmartHomeSharedViewModel_HiltModules {
  private SollarixSmartHomeSharedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same class name string that KeyModule.provide adds to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SollarixSmartHomeSharedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel";
    }
  }
}

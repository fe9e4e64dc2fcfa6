/*
 * Hooks SollarixSmartHomeViewModel into Hilt's view model lookup by binding it into a ViewModel
 * map under its class name and contributing that same name to the key set.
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

public final class SollarixSmartHomeViewModel_HiltModules {
  private SollarixSmartHomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body: the supplied instance is returned as its ViewModel supertype.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SollarixSmartHomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string repeats the map key used in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel";
    }
  }
}

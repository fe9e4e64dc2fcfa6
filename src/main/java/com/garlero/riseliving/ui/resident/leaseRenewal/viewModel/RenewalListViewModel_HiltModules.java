/*
 * Registers RenewalListViewModel with Hilt's view-model map through two Dagger modules that rely
 * on one key string. BindsModule puts the view model into the map under its fully qualified class
 * name, and KeyModule adds the same string to the key set.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RenewalListViewModel_HiltModules {
  private RenewalListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide; if only one of them
     * changes, the map entry and the key set no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RenewalListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel";
    }
  }
}

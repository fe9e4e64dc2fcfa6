/*
 * Registers ValetViewModel with Hilt. BindsModule puts the view model into the ViewModel map,
 * keyed by its fully qualified class name. KeyModule contributes that identical string to the key
 * set, so the two key strings must stay identical. The outer class and both module classes have
 * private constructors and are never instantiated.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ValetViewModel_HiltModules {
  private ValetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel";
    }
  }
}

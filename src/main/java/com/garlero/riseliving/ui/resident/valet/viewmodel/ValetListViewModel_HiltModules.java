/*
 * Registers ValetListViewModel with Hilt's view model lookup. BindsModule binds the view model
 * into the ViewModel map under its fully qualified class name. KeyModule adds that same string to
 * the key set, so the two keys must stay identical. Both holder classes have private constructors,
 * so no instances of them are made.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ValetListViewModel_HiltModules {
  private ValetListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValetListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel";
    }
  }
}

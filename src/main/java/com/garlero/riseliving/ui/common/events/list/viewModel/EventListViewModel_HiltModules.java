/*
 * Registers EventListViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule puts the class into the ViewModel map under its fully qualified name, and KeyModule
 * adds that same name to the key set.
 */
package com.garlero.riseliving.ui.common.events.list.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventListViewModel_HiltModules {
  private EventListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EventListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string equals the StringKey in BindsModule, so the key-set entry and the map entry
      // name the same class.
      return "com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel";
    }
  }
}

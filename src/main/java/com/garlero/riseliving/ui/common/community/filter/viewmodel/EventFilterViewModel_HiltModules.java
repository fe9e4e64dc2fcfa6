/*
 * Registers EventFilterViewModel with Hilt's view model lookup. BindsModule adds the view model to
 * a map keyed by its fully qualified class name, and KeyModule puts the same name into a key set.
 * Both strings must stay identical for the map entry and the key set to agree.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventFilterViewModel_HiltModules {
  private EventFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must equal the one KeyModule returns, or the key set will not match this map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EventFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns only the name, so building the key set never creates an EventFilterViewModel.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel";
    }
  }
}

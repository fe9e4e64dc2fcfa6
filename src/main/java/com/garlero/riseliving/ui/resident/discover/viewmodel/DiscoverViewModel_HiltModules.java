/*
 * Registers DiscoverViewModel with Hilt. BindsModule maps the fully qualified class name to the
 * view model binding, and KeyModule contributes that name to the key set Hilt consults.
 */
package com.garlero.riseliving.ui.resident.discover.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverViewModel_HiltModules {
  private DiscoverViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoverViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the @StringKey value in BindsModule character for character so the key set
      // and the map line up.
      return "com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel";
    }
  }
}

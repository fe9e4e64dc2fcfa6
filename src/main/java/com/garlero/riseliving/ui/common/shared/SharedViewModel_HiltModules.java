/*
 * Registers SharedViewModel with Hilt's ViewModel lookup. BindsModule binds the view model into
 * the map under its fully qualified class name, and KeyModule contributes the same string to the
 * key set. The two literals must match, and both need updating if the class moves.
 */
package com.garlero.riseliving.ui.common.shared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedViewModel_HiltModules {
  private SharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.shared.SharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.shared.SharedViewModel";
    }
  }
}

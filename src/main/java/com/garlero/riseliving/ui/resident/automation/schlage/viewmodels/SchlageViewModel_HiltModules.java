/*
 * Declares two Dagger modules that register SchlageViewModel with Hilt's view model lookup.
 * BindsModule places the view model in the ViewModel map under its fully qualified name, in the
 * viewmodels package. KeyModule adds that same name to the key set. Both strings must match each
 * other and the class's real name for the lookup to work.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SchlageViewModel_HiltModules {
  /**
   * Private constructor so this holder class is never instantiated.
   */
  private SchlageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SchlageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel";
    }
  }
}

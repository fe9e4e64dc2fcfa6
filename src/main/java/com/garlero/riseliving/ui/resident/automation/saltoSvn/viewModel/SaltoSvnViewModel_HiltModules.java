/*
 * Declares two Dagger modules that register SaltoSvnViewModel with Hilt's view model lookup.
 * BindsModule maps the view model into the ViewModel map under its fully qualified name. KeyModule
 * publishes that same name into the key set. Both strings use the viewModel package spelling and
 * must stay identical to the class's real name.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SaltoSvnViewModel_HiltModules {
  /**
   * Private constructor so this holder class is never instantiated.
   */
  private SaltoSvnViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SaltoSvnViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel";
    }
  }
}

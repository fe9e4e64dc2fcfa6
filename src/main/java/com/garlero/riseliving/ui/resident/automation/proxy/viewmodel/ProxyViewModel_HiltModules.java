/*
 * Declares two Dagger modules that register ProxyViewModel with Hilt's view model lookup.
 * BindsModule puts the view model into a ViewModel map under its fully qualified class name.
 * KeyModule adds that same name to a key set. The two strings must stay identical and match the
 * class's real package, or the lookup will not pair them.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProxyViewModel_HiltModules {
  /**
   * Private constructor so the outer holder class is never instantiated.
   */
  private ProxyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.automation.proxy.viewmodel.ProxyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProxyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.automation.proxy.viewmodel.ProxyViewModel";
    }
  }
}

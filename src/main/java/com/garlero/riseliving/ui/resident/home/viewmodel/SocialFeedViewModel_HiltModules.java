/*
 * Wires SocialFeedViewModel into Hilt's view-model lookup. KeyModule puts the class-name string
 * into the key set. BindsModule maps that same string to the view model in the ViewModel map.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SocialFeedViewModel_HiltModules {
  /**
   * Private and empty, so the class cannot be instantiated outside itself; it only holds the
   * nested modules.
   */
  private SocialFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule, since both identify the same view model.
      return "com.garlero.riseliving.ui.resident.home.viewmodel.SocialFeedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.home.viewmodel.SocialFeedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SocialFeedViewModel vm);
  }
}

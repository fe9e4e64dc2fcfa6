/*
 * Makes HomePageFeedViewModel reachable through Hilt's view-model lookup. KeyModule contributes
 * the class-name string to the key set. BindsModule enters the view model into the ViewModel map
 * keyed by the same string.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomePageFeedViewModel_HiltModules {
  /**
   * Private and empty, so the class cannot be instantiated outside itself; it only groups the two
   * nested modules.
   */
  private HomePageFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, since both strings identify the same view
      // model.
      return "com.garlero.riseliving.ui.resident.home.viewmodel.HomePageFeedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.home.viewmodel.HomePageFeedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomePageFeedViewModel vm);
  }
}

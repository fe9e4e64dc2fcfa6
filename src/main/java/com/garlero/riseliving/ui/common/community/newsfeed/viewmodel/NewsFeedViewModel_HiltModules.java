/*
 * Hilt modules that register NewsFeedViewModel for lookup by key: BindsModule puts the view model
 * into a string-keyed map, and KeyModule adds the same key to the set of known view model keys.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsFeedViewModel_HiltModules {
  private NewsFeedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide must match exactly, or the view
     * model cannot be found by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewsFeedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel";
    }
  }
}

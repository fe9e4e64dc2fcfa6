/*
 * Registers NewsFeedFilterViewModel with Hilt's view model lookup. BindsModule adds the view model
 * to a map keyed by its fully qualified class name, and KeyModule contributes the same name to a
 * key set. The two strings must match exactly for the entry and the key to line up.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsFeedFilterViewModel_HiltModules {
  private NewsFeedFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must equal the one KeyModule returns; otherwise the map entry and the key set
     * disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewsFeedFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the name alone, so no view model is built while the key set is collected.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel";
    }
  }
}

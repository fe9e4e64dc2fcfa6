/*
 * Registers CommentListViewModel with Hilt's view model lookup. BindsModule adds the view model to
 * a map keyed by its fully qualified class name, and KeyModule contributes that same name to a key
 * set.
 */
package com.garlero.riseliving.ui.common.comments.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentListViewModel_HiltModules {
  private CommentListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal the one KeyModule returns, or lookups by that name will not line
     * up with the map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommentListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns only the name, so the key set can be assembled without building a view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel";
    }
  }
}

/*
 * Registers GroupDetailViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule puts the view model into the map under its fully qualified class name, and KeyModule
 * adds that same name to the key set.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupDetailViewModel_HiltModules {
  private GroupDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the StringKey on binds; map and key set are matched by this name, so a
      // rename or move must change both.
      return "com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel";
    }
  }
}

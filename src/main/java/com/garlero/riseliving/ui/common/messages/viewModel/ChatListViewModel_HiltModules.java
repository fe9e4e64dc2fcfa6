/*
 * Registers ChatListViewModel for Hilt: BindsModule maps the view model under its fully qualified
 * class name as a ViewModel, while KeyModule contributes that name to the key set Hilt consults to
 * see which view models it can build.
 */
package com.garlero.riseliving.ui.common.messages.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatListViewModel_HiltModules {
  private ChatListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.messages.viewModel.ChatListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character, because the key set and the map
      // are joined by this name.
      return "com.garlero.riseliving.ui.common.messages.viewModel.ChatListViewModel";
    }
  }
}

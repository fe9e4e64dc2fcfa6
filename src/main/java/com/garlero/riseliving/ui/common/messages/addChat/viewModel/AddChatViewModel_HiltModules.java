/*
 * Registers AddChatViewModel with Hilt in two steps. KeyModule contributes the class's full name
 * to the @HiltViewModelMap.KeySet string set. BindsModule places the view model into the ViewModel
 * map under that same string. If one literal is changed without the other, the key set and the map
 * entry fall out of step.
 */
package com.garlero.riseliving.ui.common.messages.addChat.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddChatViewModel_HiltModules {
  private AddChatViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract Binds method only maps the type; it never builds the object itself.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddChatViewModel viewModel);
  }
}

/*
 * Registers ChatConversationViewModel with Hilt's view-model lookup. KeyModule puts the class's
 * full name into the @HiltViewModelMap.KeySet string set. BindsModule adds the view model to the
 * ViewModel map under that same key. The two strings have to match exactly, since the key set and
 * the map are looked up by the same name.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatConversationViewModel_HiltModules {
  private ChatConversationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding by an abstract method means the entry takes ChatConversationViewModel from its own
     * binding; no object is created here.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatConversationViewModel viewModel);
  }
}

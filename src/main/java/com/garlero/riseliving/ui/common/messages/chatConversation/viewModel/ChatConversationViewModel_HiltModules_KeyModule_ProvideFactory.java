/*
 * Serves the ChatConversationViewModel key string from KeyModule as a Factory. Since the factory
 * keeps no state, create() always returns the single instance in InstanceHolder, which is created
 * when that holder is first used.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatConversationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provide method returns null; its literal return value keeps that check from
    // triggering.
    return Preconditions.checkNotNullFromProvides(ChatConversationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatConversationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatConversationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

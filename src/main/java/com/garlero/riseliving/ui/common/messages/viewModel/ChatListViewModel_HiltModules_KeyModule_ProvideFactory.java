/*
 * Supplies the String from ChatListViewModel_HiltModules.KeyModule.provide() as a Dagger Factory.
 * Both get() and the static provide() return that value, and
 * Preconditions.checkNotNullFromProvides throws at once if it is null.
 */
package com.garlero.riseliving.ui.common.messages.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance from InstanceHolder serves every create() call.
 */
public final class ChatListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's INSTANCE is built by JVM class initialization the first time create() touches it,
   * so it is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ChatListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

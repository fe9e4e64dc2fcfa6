/*
 * Exposes the AddChatViewModel key string from KeyModule as a Factory. The factory holds no
 * fields, so create() returns one instance kept in InstanceHolder, built when that holder class is
 * first loaded.
 */
package com.garlero.riseliving.ui.common.messages.addChat.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null; the fixed string keeps that from happening.
    return Preconditions.checkNotNullFromProvides(AddChatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

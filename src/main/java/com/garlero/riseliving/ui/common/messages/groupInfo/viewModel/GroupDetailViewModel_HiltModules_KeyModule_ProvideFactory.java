/*
 * Exposes KeyModule.provide as a Dagger Factory of String, sharing one stateless instance.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; provide returns a constant, so this
    // passes.
    return Preconditions.checkNotNullFromProvides(GroupDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays creating INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

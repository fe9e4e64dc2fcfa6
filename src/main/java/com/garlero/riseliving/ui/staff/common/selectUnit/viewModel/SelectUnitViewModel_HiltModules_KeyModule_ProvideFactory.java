/*
 * Exposes the SelectUnitViewModel key string as a Factory, delegating to KeyModule.provide and
 * rejecting a null result through Preconditions.checkNotNullFromProvides.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectUnitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectUnitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectUnitViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared factory until create is first called,
   * relying on JVM class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final SelectUnitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectUnitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Adapts KeyModule.provide into a Factory<String>. Both get() and the static provide return the
 * EventFilterViewModel key after a null check that fails with an exception on null. create shares
 * one stateless instance.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized by the JVM on first access, so the single instance is built once, when create is
   * first called.
   */
  private static final class InstanceHolder {
    private static final EventFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

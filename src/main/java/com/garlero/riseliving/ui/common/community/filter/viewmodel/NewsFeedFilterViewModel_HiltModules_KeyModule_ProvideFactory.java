/*
 * Adapts KeyModule.provide into a Factory<String>. Both get() and the static provide return the
 * NewsFeedFilterViewModel key after a null check that throws on null. create hands out one
 * stateless shared instance.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsFeedFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsFeedFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsFeedFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized by the JVM on first access, so the single instance is created once, when create is
   * first called.
   */
  private static final class InstanceHolder {
    private static final NewsFeedFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsFeedFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

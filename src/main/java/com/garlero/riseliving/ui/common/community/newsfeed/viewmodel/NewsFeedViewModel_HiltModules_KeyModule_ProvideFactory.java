/*
 * Factory that gives Dagger the view model key string from KeyModule and checks that it is
 * non-null before returning it.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsFeedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that creates one shared factory instance the first time create is called; the
   * factory keeps no state, so every create call can return that same instance.
   */
  private static final class InstanceHolder {
    private static final NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule's class-name string in a Dagger Factory. Each create() call returns one shared
 * instance, and get() delegates to provide(), which rejects null.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SocialFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(SocialFeedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the instance until create() first needs it, and class
     * initialisation makes that thread-safe.
     */
    private static final SocialFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

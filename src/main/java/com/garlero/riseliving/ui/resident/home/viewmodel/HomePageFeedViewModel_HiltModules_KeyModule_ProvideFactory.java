/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create() always returns one shared
 * instance, and get() forwards to provide(), which rejects a null string.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomePageFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(HomePageFeedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the instance until create() first touches it, and class
     * initialisation keeps that thread-safe.
     */
    private static final HomePageFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePageFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

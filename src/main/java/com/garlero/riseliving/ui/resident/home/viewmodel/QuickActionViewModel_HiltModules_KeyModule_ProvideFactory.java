/*
 * Presents KeyModule's class-name string as a Dagger Factory. create() hands out one shared
 * instance, and get() calls provide(), which null-checks the string.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuickActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(QuickActionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder builds the instance lazily, on create()'s first access, and JVM class
     * initialisation makes that thread-safe.
     */
    private static final QuickActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

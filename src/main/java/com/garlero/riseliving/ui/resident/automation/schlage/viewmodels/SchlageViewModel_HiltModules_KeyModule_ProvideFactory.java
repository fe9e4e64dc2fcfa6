package com.garlero.riseliving.ui.resident.automation.schlage.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves the SchlageViewModel key string from KeyModule to Dagger through one shared, stateless
 * factory.
 */
public final class SchlageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchlageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the lazily initialised singleton from InstanceHolder; the JVM creates it once, on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key cannot reach the key set.
    return Preconditions.checkNotNullFromProvides(SchlageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SchlageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchlageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

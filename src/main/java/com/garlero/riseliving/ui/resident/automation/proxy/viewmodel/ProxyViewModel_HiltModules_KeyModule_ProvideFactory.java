/*
 * Serves the ProxyViewModel key string from KeyModule to Dagger through one shared, stateless
 * factory.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProxyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProxyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance from InstanceHolder, which the JVM creates lazily and
    // thread-safely on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(ProxyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProxyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProxyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

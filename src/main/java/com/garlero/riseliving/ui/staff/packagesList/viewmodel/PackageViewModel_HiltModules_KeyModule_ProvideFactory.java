/*
 * Wraps KeyModule's PackageViewModel key string in a Dagger Factory. A single stateless instance
 * is shared through create(), and get() delegates to provide().
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's provide() yields null, so the key set can never receive a null entry.
    return Preconditions.checkNotNullFromProvides(PackageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on its first access, which creates this single instance
     * lazily and thread-safely.
     */
    private static final PackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

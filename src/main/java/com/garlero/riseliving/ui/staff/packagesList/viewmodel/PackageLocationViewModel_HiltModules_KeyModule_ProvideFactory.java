/*
 * Exposes KeyModule's PackageLocationViewModel key string as a Dagger Factory. The factory has no
 * state, so create() always returns one shared instance. get() simply delegates to the static
 * provide().
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackageLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(PackageLocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is built once, lazily and
   * thread-safely, when create() first runs.
   */
  private static final class InstanceHolder {
    private static final PackageLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule's key string in a Factory, served from one lazily created shared instance.
 */
package com.garlero.riseliving.ui.staff.packageDetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageAdditionalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackageAdditionalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null, so only a non-null key reaches the key set.
    return Preconditions.checkNotNullFromProvides(PackageAdditionalViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this holder on the first create call builds the single factory instance once, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final PackageAdditionalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageAdditionalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

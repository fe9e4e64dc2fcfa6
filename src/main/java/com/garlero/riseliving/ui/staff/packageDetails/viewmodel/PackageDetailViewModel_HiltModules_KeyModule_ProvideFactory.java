/*
 * Offers KeyModule's key string as a Factory through one shared factory instance.
 */
package com.garlero.riseliving.ui.staff.packageDetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null, so a null key is rejected before it is used.
    return Preconditions.checkNotNullFromProvides(PackageDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creating the instance inside a holder class defers construction to the first create call and
   * runs it once.
   */
  private static final class InstanceHolder {
    private static final PackageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

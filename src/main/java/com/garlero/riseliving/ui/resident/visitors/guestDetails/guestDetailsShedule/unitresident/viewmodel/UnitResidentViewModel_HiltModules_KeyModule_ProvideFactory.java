/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>, shared through a single lazily created
 * instance.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnitResidentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnitResidentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * key fails as soon as it is provided.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnitResidentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder, and with it INSTANCE, once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final UnitResidentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnitResidentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

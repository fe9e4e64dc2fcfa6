/*
 * Exposes the BluboxViewModel key from KeyModule as a Dagger Factory of String. The create method
 * returns one shared instance, which is built lazily when InstanceHolder first loads, and get
 * returns the key after a non-null check.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BluboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BluboxViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BluboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BluboxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the shared view model's key string as a Factory: get and the static provide both return
 * KeyModule.provide's value after a not-null check, and create hands out one shared instance.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SollarixSmartHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SollarixSmartHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SollarixSmartHomeSharedViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder class defers creating that instance until create first touches it.
  private static final class InstanceHolder {
    private static final SollarixSmartHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SollarixSmartHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

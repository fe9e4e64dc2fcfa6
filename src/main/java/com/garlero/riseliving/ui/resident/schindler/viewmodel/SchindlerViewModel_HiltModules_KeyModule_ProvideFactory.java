/*
 * Gives Dagger the SchindlerViewModel key string by forwarding to KeyModule.provide, with
 * checkNotNullFromProvides rejecting a null. create always returns the one stateless instance kept
 * in InstanceHolder.
 */
package com.garlero.riseliving.ui.resident.schindler.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchindlerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchindlerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SchindlerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SchindlerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchindlerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

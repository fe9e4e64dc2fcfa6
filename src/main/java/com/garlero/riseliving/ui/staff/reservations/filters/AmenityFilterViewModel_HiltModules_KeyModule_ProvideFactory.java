/*
 * Wraps KeyModule's AmenityFilterViewModel key string in a Dagger Factory. A single stateless
 * instance is shared by create(), and get() delegates to the static provide().
 */
package com.garlero.riseliving.ui.staff.reservations.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AmenityFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AmenityFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so the key set never holds a
    // null key.
    return Preconditions.checkNotNullFromProvides(AmenityFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * It is created once, lazily and thread-safely, when the holder class is first loaded by
     * create().
     */
    private static final AmenityFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmenityFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

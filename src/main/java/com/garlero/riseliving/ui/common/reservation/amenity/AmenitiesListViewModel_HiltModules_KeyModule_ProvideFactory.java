/*
 * Wraps KeyModule.provide as a Dagger Factory of String, sharing one instance since the factory
 * holds no state.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AmenitiesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AmenitiesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null; the constant shown here never does.
    return Preconditions.checkNotNullFromProvides(AmenitiesListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created on the first create call.
   */
  private static final class InstanceHolder {
    private static final AmenitiesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmenitiesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

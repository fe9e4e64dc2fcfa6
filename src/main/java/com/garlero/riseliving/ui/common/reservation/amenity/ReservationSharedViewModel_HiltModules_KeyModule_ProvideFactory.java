/*
 * Turns KeyModule.provide into a Dagger Factory of String backed by one shared instance, since it
 * has no state.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReservationSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from provide; the constant returned here is never null.
    return Preconditions.checkNotNullFromProvides(ReservationSharedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Instance built on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ReservationSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

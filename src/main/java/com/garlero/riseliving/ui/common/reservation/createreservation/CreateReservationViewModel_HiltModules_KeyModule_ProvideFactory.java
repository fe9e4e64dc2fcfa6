/*
 * Dagger factory exposing KeyModule's key string. get() delegates to the static provide(), which
 * checks the string is not null, and create() returns a single shared instance.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateReservationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialization-on-demand holder: the JVM creates INSTANCE once, when create() first touches
   * this class.
   */
  private static final class InstanceHolder {
    private static final CreateReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateReservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

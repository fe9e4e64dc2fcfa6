/*
 * Dagger factory returning the key string from KeyModule. get() forwards to the static provide(),
 * which throws if the value is null, and create() always returns the same shared instance.
 */
package com.garlero.riseliving.ui.common.reservation.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationBookingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReservationBookingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReservationBookingDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creating INSTANCE until create() first loads this class, and the JVM
   * guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final ReservationBookingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationBookingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

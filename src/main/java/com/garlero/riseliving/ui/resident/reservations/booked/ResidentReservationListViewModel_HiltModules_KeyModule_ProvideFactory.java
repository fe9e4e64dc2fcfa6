/*
 * Supplies the ResidentReservationListViewModel key string to Dagger. It delegates to
 * KeyModule.provide, and Preconditions.checkNotNullFromProvides rejects a null result. The factory
 * holds no state, so create always returns the single instance kept in InstanceHolder, which the
 * JVM initializes on first access.
 */
package com.garlero.riseliving.ui.resident.reservations.booked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResidentReservationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResidentReservationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResidentReservationListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResidentReservationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResidentReservationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Hands Dagger the ReservationConfirmViewModel key string. It forwards to KeyModule.provide and
 * passes the result through checkNotNullFromProvides, which rejects a null. create returns one
 * shared stateless instance held in a nested holder class that is initialized lazily.
 */
package com.garlero.riseliving.ui.resident.reservations.confirm.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReservationConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReservationConfirmViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReservationConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

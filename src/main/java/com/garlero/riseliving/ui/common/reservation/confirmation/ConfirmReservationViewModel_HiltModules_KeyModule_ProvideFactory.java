/*
 * Dagger factory for the key string that KeyModule provides. get() and the static provide() both
 * return that name after a not-null check, and create() hands back one shared instance.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmReservationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create() call, so the single instance is made lazily and
   * only once by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ConfirmReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmReservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Presents KeyModule's class-name string as a Dagger Factory: get() and the static provide() both
 * call KeyModule.provide and reject a null result. create hands back one shared instance, held in
 * a holder class that the JVM initializes on first access.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SlotAmenityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SlotAmenityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SlotAmenityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SlotAmenityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SlotAmenityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule's class-name string as a Dagger Factory: get() and the static provide() both
 * call KeyModule.provide and reject a null result. create returns one shared instance, kept in a
 * holder class that the JVM initializes on first use.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyAmenityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyAmenityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyAmenityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DailyAmenityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyAmenityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

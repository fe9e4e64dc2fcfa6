/*
 * Turns KeyModule's class-name string into a Dagger Factory: get() and the static provide() both
 * delegate to KeyModule.provide and reject a null result. create returns a single shared instance,
 * stored in a holder class that the JVM initializes on first use.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HourlyAmenityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HourlyAmenityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HourlyAmenityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HourlyAmenityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HourlyAmenityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

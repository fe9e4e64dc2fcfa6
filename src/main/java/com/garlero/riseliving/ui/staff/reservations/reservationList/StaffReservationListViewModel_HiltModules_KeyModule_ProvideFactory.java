/*
 * Exposes KeyModule's view model key string as a Factory. create always returns one shared
 * instance, and get and provide both return that same string.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaffReservationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StaffReservationListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(StaffReservationListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final StaffReservationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaffReservationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Registers StaffReservationListViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a map keyed by the class's fully qualified name, and KeyModule adds the same name
 * to the key set.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StaffReservationListViewModel_HiltModules {
  private StaffReservationListViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StaffReservationListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListViewModel";
    }
  }
}

/*
 * Adds ReservationBookingDetailViewModel to Hilt's view model lookup. KeyModule places the class's
 * fully qualified name into the key set, and BindsModule binds the view model as a ViewModel in a
 * map keyed by that same name.
 */
package com.garlero.riseliving.ui.common.reservation.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReservationBookingDetailViewModel_HiltModules {
  private ReservationBookingDetailViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey text on binds exactly, because the set entry and the map entry
      // are paired only by this string.
      return "com.garlero.riseliving.ui.common.reservation.details.ReservationBookingDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.reservation.details.ReservationBookingDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationBookingDetailViewModel vm);
  }
}

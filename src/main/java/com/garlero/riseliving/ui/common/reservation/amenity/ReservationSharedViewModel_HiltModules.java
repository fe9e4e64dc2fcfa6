/*
 * Registers ReservationSharedViewModel with Hilt's view model lookup: BindsModule maps it as a
 * ViewModel keyed by its fully qualified class name, and KeyModule puts that same name into the
 * key set Hilt checks before building it.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReservationSharedViewModel_HiltModules {
  private ReservationSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on binds exactly, as Hilt pairs the key set entry with the map
      // entry by this string.
      return "com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel";
    }
  }
}

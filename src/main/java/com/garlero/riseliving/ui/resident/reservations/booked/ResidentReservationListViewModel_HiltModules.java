/*
 * Registers ResidentReservationListViewModel with Hilt's view-model lookup through two Dagger
 * modules that share one key, the view model's fully qualified class name. BindsModule adds the
 * view model to a string-keyed map of ViewModel bindings, and KeyModule adds the same string to a
 * key set.
 */
package com.garlero.riseliving.ui.resident.reservations.booked;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResidentReservationListViewModel_HiltModules {
  private ResidentReservationListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide are the same class name, and they must
     * stay identical for the map entry and the key-set entry to refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ResidentReservationListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListViewModel";

    }
  }
}

/*
 * Makes AmenitiesListViewModel reachable through Hilt: BindsModule enters it into the ViewModel
 * map under its fully qualified class name, and KeyModule adds the same name to the key set used
 * to tell which view models Hilt supplies.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AmenitiesListViewModel_HiltModules {
  private AmenitiesListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.reservation.amenity.AmenitiesListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AmenitiesListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep in step with the StringKey on binds; a mismatch leaves the key set and the map entry
      // unpaired.
      return "com.garlero.riseliving.ui.common.reservation.amenity.AmenitiesListViewModel";
    }
  }
}

/*
 * Registers AmenityDetailsViewModel with Hilt: BindsModule maps it as a ViewModel under its fully
 * qualified class name, and KeyModule adds that name to the key set so Hilt recognises it as one
 * of its view models.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AmenityDetailsViewModel_HiltModules {
  private AmenityDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AmenityDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Identical to the StringKey above; both must be edited together if the class moves or is
      // renamed.
      return "com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsViewModel";
    }
  }
}

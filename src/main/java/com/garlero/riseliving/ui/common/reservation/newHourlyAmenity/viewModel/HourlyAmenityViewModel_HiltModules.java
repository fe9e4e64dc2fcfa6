/*
 * Registers HourlyAmenityViewModel with Hilt's view model lookup. BindsModule adds the view model
 * to a map keyed by its fully qualified class name, and KeyModule puts that same name into a key
 * set. Both strings must stay equal to each other and to the class name.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HourlyAmenityViewModel_HiltModules {
  private HourlyAmenityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel.HourlyAmenityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HourlyAmenityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel.HourlyAmenityViewModel";
    }
  }
}

/*
 * Registers DailyAmenityViewModel with Hilt's view model lookup. BindsModule enters the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to a key
 * set. Both strings must stay identical to each other and to the class name.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailyAmenityViewModel_HiltModules {
  private DailyAmenityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel.DailyAmenityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DailyAmenityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel.DailyAmenityViewModel";
    }
  }
}

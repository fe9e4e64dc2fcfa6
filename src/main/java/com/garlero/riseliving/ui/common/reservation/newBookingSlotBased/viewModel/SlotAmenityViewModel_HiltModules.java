/*
 * Registers SlotAmenityViewModel with Hilt's view model lookup. BindsModule places the view model
 * in a map keyed by its fully qualified class name, and KeyModule contributes that same name to a
 * key set. The two strings have to match each other and the real class name.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SlotAmenityViewModel_HiltModules {
  private SlotAmenityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel.SlotAmenityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SlotAmenityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel.SlotAmenityViewModel";
    }
  }
}

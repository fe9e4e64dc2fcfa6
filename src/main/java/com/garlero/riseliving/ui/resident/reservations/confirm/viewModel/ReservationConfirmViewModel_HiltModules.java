/*
 * Registers ReservationConfirmViewModel with Hilt's view-model lookup through two Dagger modules
 * keyed by its fully qualified class name. BindsModule maps that string to the view model in a
 * ViewModel map, and KeyModule contributes the same string to the key set.
 */
package com.garlero.riseliving.ui.resident.reservations.confirm.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReservationConfirmViewModel_HiltModules {
  private ReservationConfirmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value must match the string returned by KeyModule.provide exactly, because
     * both entries describe the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.reservations.confirm.viewModel.ReservationConfirmViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationConfirmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.reservations.confirm.viewModel.ReservationConfirmViewModel";

    }
  }
}

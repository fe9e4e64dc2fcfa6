/*
 * Hooks CreateReservationViewModel into Hilt's view model registry. KeyModule contributes the
 * class's fully qualified name to the key set, and BindsModule maps that same name to the view
 * model, exposed as ViewModel.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateReservationViewModel_HiltModules {
  private CreateReservationViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey value on binds, since the key set and the map are
      // matched through this one string.
      return "com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateReservationViewModel vm);
  }
}

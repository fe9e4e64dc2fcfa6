/*
 * Registers ConfirmReservationViewModel with Hilt's view model lookup. KeyModule adds the class's
 * fully qualified name to the Hilt key set, and BindsModule puts the view model, typed as
 * ViewModel, into a map under that same string.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmReservationViewModel_HiltModules {
  private ConfirmReservationViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey on binds character for character, because both name
      // the same entry.
      return "com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmReservationViewModel vm);
  }
}

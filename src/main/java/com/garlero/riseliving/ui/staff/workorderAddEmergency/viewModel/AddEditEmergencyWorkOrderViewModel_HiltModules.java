/*
 * Registers AddEditEmergencyWorkOrderViewModel with Hilt's view model lookup. KeyModule adds the
 * class name to the key set, and BindsModule maps that same name to the injectable instance. Both
 * string literals must equal the class's fully qualified name, or the key and the map entry no
 * longer pair up.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddEditEmergencyWorkOrderViewModel_HiltModules {
  private AddEditEmergencyWorkOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditEmergencyWorkOrderViewModel vm);
  }
}

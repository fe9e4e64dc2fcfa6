/*
 * Registers AddEditNormalWorkOrderViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule puts the view model into a map keyed by its fully qualified class name.
 * KeyModule adds that same name to a key set.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddEditNormalWorkOrderViewModel_HiltModules {
  private AddEditNormalWorkOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditNormalWorkOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule. Otherwise the key set and
      // the map disagree.
      return "com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel";
    }
  }
}

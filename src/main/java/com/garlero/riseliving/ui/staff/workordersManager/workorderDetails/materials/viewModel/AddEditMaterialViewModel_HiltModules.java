/*
 * Registers AddEditMaterialViewModel for Hilt's view model lookup through two modules. BindsModule
 * puts the instance into a ViewModel map keyed by the class's full name, and KeyModule adds that
 * same name to the HiltViewModelMap key set. The two string literals are identical and have to
 * stay in step, since the key set entry and the map key both name this view model.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddEditMaterialViewModel_HiltModules {
  private AddEditMaterialViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel.AddEditMaterialViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditMaterialViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel.AddEditMaterialViewModel";
    }
  }
}

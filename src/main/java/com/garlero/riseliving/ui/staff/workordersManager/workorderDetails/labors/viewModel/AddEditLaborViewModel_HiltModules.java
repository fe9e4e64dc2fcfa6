/*
 * Registers AddEditLaborViewModel with Hilt through two Dagger modules. BindsModule places the
 * ViewModel into the HiltViewModelMap map under its fully qualified class name, and KeyModule
 * contributes the same name to the key set. Both are hard-coded strings, so they must match each
 * other and the class's actual package and name.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddEditLaborViewModel_HiltModules {
  /**
   * The constructor is private because this class only holds the nested modules.
   */
  private AddEditLaborViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel.AddEditLaborViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditLaborViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel.AddEditLaborViewModel";
    }
  }
}

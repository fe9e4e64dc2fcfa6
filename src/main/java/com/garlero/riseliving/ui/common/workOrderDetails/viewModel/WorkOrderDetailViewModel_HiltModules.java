/*
 * Registers WorkOrderDetailViewModel with Hilt using two Dagger modules. BindsModule adds the view
 * model to the String-keyed ViewModel map under @HiltViewModelMap, and KeyModule puts the same key
 * into that map's key set.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkOrderDetailViewModel_HiltModules {
  private WorkOrderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both this map key and KeyModule's string are WorkOrderDetailViewModel's fully qualified
     * name, including the lowercase-then-capital viewModel package segment. A package or class
     * rename must update both.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WorkOrderDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel";
    }
  }
}

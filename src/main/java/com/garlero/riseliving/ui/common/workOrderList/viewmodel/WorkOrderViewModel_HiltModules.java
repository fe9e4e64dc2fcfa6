/*
 * Registers WorkOrderViewModel with Hilt through two Dagger modules keyed by the class's fully
 * qualified name. KeyModule adds that name to the Hilt key set, and BindsModule maps the same name
 * to the view model as a ViewModel.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkOrderViewModel_HiltModules {
  private WorkOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WorkOrderViewModel vm);
  }
}

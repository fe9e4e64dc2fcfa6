/*
 * Registers PaymentsViewModel for Hilt injection: BindsModule adds it to the view-model map under
 * its class name, and KeyModule adds that same name to the key set.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentsViewModel_HiltModules {
  private PaymentsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.rent.viewModel.PaymentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule, since both entries are matched by this
      // name.
      return "com.garlero.riseliving.ui.resident.rent.viewModel.PaymentsViewModel";
    }
  }
}

/*
 * Lists StripeViewModel among Hilt's injectable view models: BindsModule maps its class name to
 * the view model, and KeyModule puts that name in the key set.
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

public final class StripeViewModel_HiltModules {
  private StripeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * BindsModule and KeyModule both use this one string, so renaming or moving the class means
     * changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StripeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel";
    }
  }
}

/*
 * Makes SelectPropertyViewModel discoverable by Hilt. KeyModule contributes its fully qualified
 * name to the key set, while BindsModule puts the instance into the view model map under the
 * identical string.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectPropertyViewModel_HiltModules {
  /**
   * Only the nested modules are used, and the private constructor keeps the outer holder from
   * being instantiated.
   */
  private SelectPropertyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel.SelectPropertyViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel.SelectPropertyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectPropertyViewModel vm);
  }
}

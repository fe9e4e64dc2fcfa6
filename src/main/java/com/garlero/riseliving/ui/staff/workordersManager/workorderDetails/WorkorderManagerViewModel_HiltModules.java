/*
 * Registers WorkorderManagerViewModel with Hilt through two Dagger modules. BindsModule puts the
 * ViewModel into the HiltViewModelMap multibinding map, keyed by its fully qualified class name,
 * and KeyModule adds the same string to the key set. Both strings are literals, so they must stay
 * identical to each other and to the class's real name.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkorderManagerViewModel_HiltModules {
  /**
   * The constructor is private because this class only groups the two nested modules.
   */
  private WorkorderManagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WorkorderManagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel";
    }
  }
}

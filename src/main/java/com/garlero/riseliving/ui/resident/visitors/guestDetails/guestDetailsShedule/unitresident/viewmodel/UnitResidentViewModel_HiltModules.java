/*
 * Holds two Dagger modules that register UnitResidentViewModel with Hilt's view-model lookup. Both
 * use the class's fully qualified name as the key.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UnitResidentViewModel_HiltModules {
  private UnitResidentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to Hilt's map of ViewModel bindings under this string key. The
     * map entry is therefore built through UnitResidentViewModel's own injection.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UnitResidentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name, identical to the StringKey above, to Hilt's key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel";
    }
  }
}

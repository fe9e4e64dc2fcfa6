/*
 * Registers PropertyContactViewModel with Hilt's ViewModel lookup. BindsModule puts the instance
 * into a map keyed by the class's fully qualified name, and KeyModule adds the same name to the
 * key set.
 */
package com.garlero.riseliving.ui.resident.contacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PropertyContactViewModel_HiltModules {
  private PropertyContactViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertyContactViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey string in BindsModule exactly, or the key set and the map entry
      // disagree.
      return "com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel";
    }
  }
}

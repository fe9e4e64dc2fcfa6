/*
 * Registers the notifications view model with Hilt's view-model lookup in two parts: BindsModule
 * puts the view model into the map under its class name, and KeyModule adds that same name to the
 * key set.
 */
package com.garlero.riseliving.ui.resident.notifications.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.notifications.viewmodel.NotificationsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, because this name links
      // the key-set entry to the map entry.
      return "com.garlero.riseliving.ui.resident.notifications.viewmodel.NotificationsViewModel";
    }
  }
}

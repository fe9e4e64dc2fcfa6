/*
 * Registers SharedTaskViewModel with Hilt's view-model lookup. BindsModule maps the class's full
 * name to the instance in the view-model map, and KeyModule contributes the same name to the key
 * set that Hilt checks.
 */
package com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedTaskViewModel_HiltModules {
  private SharedTaskViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SharedTaskViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel";
    }
  }
}

/*
 * Registers TaskDetailsViewModel with Hilt's ViewModel lookup through two modules. BindsModule
 * puts the instance into a map under a string key, and KeyModule adds the same string to a key
 * set. The two string literals must stay identical, or the set entry and the map key will name
 * different ViewModels.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskDetailsViewModel_HiltModules {
  /**
   * The private constructor stops this holder from being instantiated; it only groups the two
   * modules.
   */
  private TaskDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaskDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel";
    }
  }
}

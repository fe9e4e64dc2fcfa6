/*
 * Registers TaskListViewModel with Hilt. BindsModule places the instance in the view-model map
 * under its full class name, and KeyModule adds that name to the key set Hilt uses.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskListViewModel_HiltModules {
  private TaskListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaskListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel";
    }
  }
}

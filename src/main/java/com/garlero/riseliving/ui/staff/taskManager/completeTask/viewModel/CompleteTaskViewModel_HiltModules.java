/*
 * Registers CompleteTaskViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into Hilt's view-model map under its full class name, and KeyModule adds that same name to
 * the key set.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompleteTaskViewModel_HiltModules {
  private CompleteTaskViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CompleteTaskViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel";
    }
  }
}

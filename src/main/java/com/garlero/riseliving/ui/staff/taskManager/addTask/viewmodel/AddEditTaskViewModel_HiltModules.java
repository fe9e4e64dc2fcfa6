/*
 * Registers AddEditTaskViewModel with Hilt's view model lookup. BindsModule adds the instance to a
 * map under the class's fully qualified name, and KeyModule places that same name in the key set.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddEditTaskViewModel_HiltModules {
  private AddEditTaskViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditTaskViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel";
    }
  }
}

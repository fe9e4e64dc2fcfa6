/*
 * Registers AddAssignmentsViewModel under its fully qualified class name using two Dagger modules.
 * BindsModule adds the view model to a ViewModel map keyed by that name, and KeyModule adds the
 * same name to a key set. Both names are plain literals that are not derived from the class, so
 * they stay unchanged if the class is renamed or moved.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddAssignmentsViewModel_HiltModules {
  private AddAssignmentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddAssignmentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Because it is static and the constructor is private, Dagger can call provide() without ever
     * creating a KeyModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel";
    }
  }
}

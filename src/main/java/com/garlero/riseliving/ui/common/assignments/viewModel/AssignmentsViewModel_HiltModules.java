/*
 * Registers AssignmentsViewModel under its fully qualified class name through two Dagger modules.
 * BindsModule puts the view model into a ViewModel map keyed by that name, and KeyModule adds the
 * same name to a key set. The two names are plain literals, not derived from the class, so they do
 * not follow a rename or move.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssignmentsViewModel_HiltModules {
  private AssignmentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AssignmentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The method is static and the constructor is private, so Dagger calls provide() without
     * instantiating KeyModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel";
    }
  }
}

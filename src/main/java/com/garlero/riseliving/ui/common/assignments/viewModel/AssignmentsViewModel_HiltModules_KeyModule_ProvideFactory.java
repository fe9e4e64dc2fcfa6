/*
 * Hands the AssignmentsViewModel key string from KeyModule to Dagger as a Factory<String>. A
 * single shared instance lives in InstanceHolder, built on that class's first initialisation. Both
 * get() and provide() return the same literal after a non-null check.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws if the @Provides method returns null, so the key set never gets a null.
    return Preconditions.checkNotNullFromProvides(AssignmentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

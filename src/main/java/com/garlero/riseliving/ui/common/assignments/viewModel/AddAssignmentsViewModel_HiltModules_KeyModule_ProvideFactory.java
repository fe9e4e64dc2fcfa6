/*
 * Exposes the AddAssignmentsViewModel key string from KeyModule to Dagger as a Factory<String>.
 * One shared instance sits in InstanceHolder and is created when that holder class is first
 * initialised. get() and the static provide() return the same checked literal.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAssignmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddAssignmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method yields null, which keeps a null
    // key out of the set.
    return Preconditions.checkNotNullFromProvides(AddAssignmentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddAssignmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAssignmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes SharedTaskViewModel's KeyModule.provide as a Dagger String factory backed by one shared
 * instance; each get() returns the class-name key after a null check.
 */
package com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, enforcing Dagger's rule that a non-nullable
    // @Provides result is never null.
    return Preconditions.checkNotNullFromProvides(SharedTaskViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating INSTANCE until create() first runs; class initialization
   * then guarantees a single instance.
   */
  private static final class InstanceHolder {
    private static final SharedTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

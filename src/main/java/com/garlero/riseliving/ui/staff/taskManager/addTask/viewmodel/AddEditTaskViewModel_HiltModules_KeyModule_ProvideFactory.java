/*
 * Dagger factory for the String key that AddEditTaskViewModel_HiltModules.KeyModule.provide()
 * returns. get() and the static provide() give the same value, and a null from the module throws a
 * NullPointerException at once instead of being passed on.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance from InstanceHolder serves every create() call.
 */
public final class AddEditTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddEditTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddEditTaskViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on the first create() call through class initialization, which the JVM
   * makes lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddEditTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

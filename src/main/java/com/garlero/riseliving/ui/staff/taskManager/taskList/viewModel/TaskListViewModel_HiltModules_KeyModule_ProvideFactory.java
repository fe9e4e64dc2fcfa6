/*
 * Adapts TaskListViewModel's KeyModule.provide into a Dagger String factory with one shared
 * instance, returning the class-name key after a null check on each get().
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, because Dagger does not allow null from a @Provides
    // method that is not marked nullable.
    return Preconditions.checkNotNullFromProvides(TaskListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built once, the first time create() loads this class.
   */
  private static final class InstanceHolder {
    private static final TaskListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() as a Factory<String>, and every create() call returns the same
 * shared instance.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, so the shared instance is created lazily and only once
    // per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if provide() returns null, and with a constant literal it never does.
    return Preconditions.checkNotNullFromProvides(TaskDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TaskDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

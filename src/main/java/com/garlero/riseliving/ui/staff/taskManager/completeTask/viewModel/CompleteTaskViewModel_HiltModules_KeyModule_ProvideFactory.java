/*
 * Wraps KeyModule.provide as a Dagger Factory of String, backed by one shared instance; every
 * get() returns the module's class-name key after a null check.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompleteTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, as Dagger requires of a
    // @Provides method that is not marked nullable.
    return Preconditions.checkNotNullFromProvides(CompleteTaskViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created the first time create() touches this class, and the JVM
   * initializes it only once, even when several threads call create() first.
   */
  private static final class InstanceHolder {
    private static final CompleteTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

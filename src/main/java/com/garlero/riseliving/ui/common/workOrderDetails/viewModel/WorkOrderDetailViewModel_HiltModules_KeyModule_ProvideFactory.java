/*
 * Provides the WorkOrderDetailViewModel key string to Dagger as a Factory<String>. create()
 * returns one shared instance, and get() and the static provide() both return KeyModule's constant
 * after a non-null check.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkOrderDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() first touches InstanceHolder. The JVM's class initialisation
   * makes that setup happen once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

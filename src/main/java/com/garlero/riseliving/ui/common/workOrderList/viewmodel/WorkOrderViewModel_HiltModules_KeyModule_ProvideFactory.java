/*
 * Exposes the WorkOrderViewModel key from KeyModule as a Dagger Factory of String. The create
 * method returns one shared instance, which is built lazily when InstanceHolder first loads, and
 * get returns the key after a non-null check.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WorkOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

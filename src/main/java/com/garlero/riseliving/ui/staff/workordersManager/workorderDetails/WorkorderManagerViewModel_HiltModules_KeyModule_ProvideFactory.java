/*
 * Supplies the key string from KeyModule through a single shared factory. Both get and provide
 * route the value through checkNotNullFromProvides, which throws if the string is null.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkorderManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkorderManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkorderManagerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the JVM builds the
   * singleton once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final WorkorderManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkorderManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

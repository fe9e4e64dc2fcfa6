/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. One instance is shared through
 * InstanceHolder, which the JVM initialises on the first call to create(). provide() rejects a
 * null result with checkNotNullFromProvides.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddWorkOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

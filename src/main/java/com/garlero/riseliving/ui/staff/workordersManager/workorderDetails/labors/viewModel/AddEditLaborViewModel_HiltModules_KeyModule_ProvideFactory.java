/*
 * Serves the AddEditLaborViewModel key string through one shared factory. Both get and provide
 * call KeyModule.provide and pass the result through checkNotNullFromProvides, which throws on
 * null.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditLaborViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddEditLaborViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddEditLaborViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder lazily and only once, the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AddEditLaborViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditLaborViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the key string from KeyModule as a Dagger Factory. create always returns one shared
 * instance, held in a holder class that is initialised on first use. provide() passes the module's
 * result through checkNotNullFromProvides, which throws if the @Provides method returns null.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditNormalWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddEditNormalWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddEditNormalWorkOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddEditNormalWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditNormalWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

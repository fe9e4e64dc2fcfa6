/*
 * Supplies the emergency view model's key string through one shared, stateless factory whose get
 * delegates to KeyModule.provide.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditEmergencyWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddEditEmergencyWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, because the binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(AddEditEmergencyWorkOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first call to create, and class initialisation makes it thread-safe.
     */
    private static final AddEditEmergencyWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditEmergencyWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the view model key string from KeyModule as a Factory<String>. get() and the static
 * provide() both return KeyModule.provide() through checkNotNullFromProvides, which throws if the
 * value is null. create() always returns one shared instance, which the InstanceHolder class
 * builds on first use.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditMaterialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddEditMaterialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddEditMaterialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddEditMaterialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditMaterialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

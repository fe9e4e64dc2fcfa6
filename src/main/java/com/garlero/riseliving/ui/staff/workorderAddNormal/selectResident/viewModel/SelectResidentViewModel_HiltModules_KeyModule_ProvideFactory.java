/*
 * Serves SelectResidentViewModel's key string through a single reusable factory.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectResidentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectResidentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result with NullPointerException instead of letting it enter the key set.
    return Preconditions.checkNotNullFromProvides(SelectResidentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of create, and class initialisation guarantees one instance across
     * threads.
     */
    private static final SelectResidentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectResidentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

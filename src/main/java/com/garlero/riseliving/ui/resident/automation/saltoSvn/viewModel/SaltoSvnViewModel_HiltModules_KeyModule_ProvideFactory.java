package com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves the SaltoSvnViewModel key string from KeyModule to Dagger through one shared, stateless
 * factory.
 */
public final class SaltoSvnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaltoSvnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the lazily created singleton held in InstanceHolder; class initialisation makes its
    // creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key cannot enter the key set.
    return Preconditions.checkNotNullFromProvides(SaltoSvnViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SaltoSvnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaltoSvnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

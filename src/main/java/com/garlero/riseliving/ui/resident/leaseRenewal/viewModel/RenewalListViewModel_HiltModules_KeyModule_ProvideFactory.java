/*
 * Dagger factory for the key string from KeyModule. get and provide both delegate to
 * KeyModule.provide, and a null result fails checkNotNullFromProvides; create always returns one
 * shared instance.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewalListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenewalListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RenewalListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder only on first access, so the single instance is created on
     * the first call to create.
     */
    private static final RenewalListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenewalListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

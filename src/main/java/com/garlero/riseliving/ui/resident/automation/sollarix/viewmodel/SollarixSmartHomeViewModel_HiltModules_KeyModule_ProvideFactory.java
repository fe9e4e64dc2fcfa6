/*
 * Factory for the SollarixSmartHomeViewModel key string: get delegates to the static provide,
 * which checks KeyModule.provide's result for null before returning it.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SollarixSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the one lazily created holder instance, since the factory keeps no state.
  public static SollarixSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SollarixSmartHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SollarixSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SollarixSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

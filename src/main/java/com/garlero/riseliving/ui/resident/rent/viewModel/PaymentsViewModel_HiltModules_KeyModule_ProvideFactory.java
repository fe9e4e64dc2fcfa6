/*
 * Wraps PaymentsViewModel_HiltModules.KeyModule.provide as a shared Factory whose value is checked
 * for null.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same INSTANCE, created lazily when InstanceHolder is first loaded; the
    // factory has no fields, so one instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

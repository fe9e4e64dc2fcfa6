/*
 * Exposes KeyModule.provide as a Dagger factory for the ValetViewModel key string. create returns
 * a single shared instance, which a nested holder class builds only when first needed. Both get
 * and the static provide pass the module's result through Preconditions.checkNotNullFromProvides,
 * which throws if that result is null.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ValetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ValetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

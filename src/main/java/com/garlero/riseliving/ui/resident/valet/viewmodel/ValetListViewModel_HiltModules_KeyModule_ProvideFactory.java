/*
 * Exposes KeyModule.provide as a Dagger factory for the ValetListViewModel key string. create
 * always returns one shared instance, which is held in a nested class and so is built only when
 * first needed. get and the static provide both pass the module's result through
 * Preconditions.checkNotNullFromProvides, which throws if that result is null.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValetListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValetListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ValetListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ValetListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValetListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

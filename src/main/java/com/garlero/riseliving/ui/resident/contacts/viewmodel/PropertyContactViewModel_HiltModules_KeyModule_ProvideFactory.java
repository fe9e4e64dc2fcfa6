/*
 * Supplies the PropertyContactViewModel key string to Dagger by delegating to KeyModule.provide
 * and rejecting a null result.
 */
package com.garlero.riseliving.ui.resident.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PropertyContactViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared instance is created on the first create call, and class loading
   * guarantees exactly one instance across threads.
   */
  private static final class InstanceHolder {
    private static final PropertyContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

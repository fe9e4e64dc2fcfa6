/*
 * Supplies the AddEditEventViewModel key string to Dagger by delegating to KeyModule.provide and
 * rejecting a null result.
 */
package com.garlero.riseliving.ui.resident.events.addEvent.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddEditEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddEditEventViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared instance is created on the first create call, and class loading
   * guarantees exactly one instance across threads.
   */
  private static final class InstanceHolder {
    private static final AddEditEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps the key-set string from EventDetailViewModel_HiltModules.KeyModule in a Dagger Factory.
 * get() and the static provide() both delegate to KeyModule.provide(), and create() returns one
 * shared instance.
 */
package com.garlero.riseliving.ui.common.events.detail.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(EventDetailViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates the shared instance lazily, the first time create() touches it.
  private static final class InstanceHolder {
    private static final EventDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

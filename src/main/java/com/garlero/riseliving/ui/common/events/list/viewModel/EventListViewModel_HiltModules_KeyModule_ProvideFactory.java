/*
 * Wraps the key-set string from EventListViewModel_HiltModules.KeyModule in a Dagger Factory.
 * get() and the static provide() both delegate to KeyModule.provide(), and create() returns one
 * shared instance.
 */
package com.garlero.riseliving.ui.common.events.list.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(EventListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates the shared instance lazily, the first time create() touches it.
  private static final class InstanceHolder {
    private static final EventListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

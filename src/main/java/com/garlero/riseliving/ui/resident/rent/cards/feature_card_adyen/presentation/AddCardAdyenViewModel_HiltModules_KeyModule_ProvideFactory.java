/*
 * Exposes the KeyModule name string as a Factory and checks that it is not null.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCardAdyenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddCardAdyenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the holder class is loaded, and its INSTANCE built, only on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(AddCardAdyenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddCardAdyenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCardAdyenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

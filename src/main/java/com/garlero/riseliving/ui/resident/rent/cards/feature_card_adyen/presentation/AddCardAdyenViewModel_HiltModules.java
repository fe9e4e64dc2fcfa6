/*
 * Makes AddCardAdyenViewModel reachable through Hilt's view-model lookup: BindsModule maps the
 * class name to the view model, and KeyModule places the same name in the key set that marks it as
 * injectable.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddCardAdyenViewModel_HiltModules {
  private AddCardAdyenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddCardAdyenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenViewModel";
    }
  }
}

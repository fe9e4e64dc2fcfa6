/*
 * Creates GetCountriesList from a provider of the card repository; get resolves the repository and
 * passes it to newInstance, which calls the constructor.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase;

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountriesList_Factory implements Factory<GetCountriesList> {
  private final Provider<AddCardAdyenRepository> repoProvider;

  public GetCountriesList_Factory(Provider<AddCardAdyenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCountriesList get() {
    // Each call resolves the repository again and returns a new use-case object, so this class
    // caches nothing.
    return newInstance(repoProvider.get());
  }

  public static GetCountriesList_Factory create(Provider<AddCardAdyenRepository> repoProvider) {
    return new GetCountriesList_Factory(repoProvider);
  }

  public static GetCountriesList newInstance(AddCardAdyenRepository repo) {
    return new GetCountriesList(repo);
  }
}

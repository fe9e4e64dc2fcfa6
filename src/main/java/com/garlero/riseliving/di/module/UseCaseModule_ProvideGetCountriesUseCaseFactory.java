/*
 * Supplies the GetCountriesList use case by passing an AddCardAdyenRepository from repoProvider to
 * UseCaseModule.INSTANCE.provideGetCountriesUseCase. get() fetches the repository at call time and
 * routes it through the static method. The static method can also be called with a repository
 * already in hand.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetCountriesList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetCountriesUseCaseFactory implements Factory<GetCountriesList> {
  private final Provider<AddCardAdyenRepository> repoProvider;

  public UseCaseModule_ProvideGetCountriesUseCaseFactory(
      Provider<AddCardAdyenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCountriesList get() {
    return provideGetCountriesUseCase(repoProvider.get());
  }

  public static UseCaseModule_ProvideGetCountriesUseCaseFactory create(
      Provider<AddCardAdyenRepository> repoProvider) {
    return new UseCaseModule_ProvideGetCountriesUseCaseFactory(repoProvider);
  }

  public static GetCountriesList provideGetCountriesUseCase(AddCardAdyenRepository repo) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so
    // injected GetCountriesList values are never null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetCountriesUseCase(repo));
  }
}

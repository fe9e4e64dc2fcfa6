/*
 * Assembles AddCardAdyenViewModel from the application, the two card use cases and the card
 * repository. Each dependency sits behind its own provider; get resolves all four and forwards
 * them to newInstance, which calls the view model constructor. create only wraps the providers, so
 * nothing is resolved until get runs.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation;

import android.app.Application;

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetCountriesList;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetPublicKeys;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardAdyenViewModel_Factory implements Factory<AddCardAdyenViewModel> {
  /**
   * Although named for a context, this provider yields the Application, which newInstance passes
   * as the first constructor argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<GetCountriesList> getCountriesListProvider;

  private final Provider<GetPublicKeys> getPublicKeysProvider;

  private final Provider<AddCardAdyenRepository> repoProvider;

  public AddCardAdyenViewModel_Factory(Provider<Application> contextProvider,
      Provider<GetCountriesList> getCountriesListProvider,
      Provider<GetPublicKeys> getPublicKeysProvider,
      Provider<AddCardAdyenRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.getCountriesListProvider = getCountriesListProvider;
    this.getPublicKeysProvider = getPublicKeysProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AddCardAdyenViewModel get() {
    // The four values are fetched in constructor order, and a new view model is built on each
    // call.
    return newInstance(contextProvider.get(), getCountriesListProvider.get(), getPublicKeysProvider.get(), repoProvider.get());
  }

  public static AddCardAdyenViewModel_Factory create(Provider<Application> contextProvider,
      Provider<GetCountriesList> getCountriesListProvider,
      Provider<GetPublicKeys> getPublicKeysProvider,
      Provider<AddCardAdyenRepository> repoProvider) {
    return new AddCardAdyenViewModel_Factory(contextProvider, getCountriesListProvider, getPublicKeysProvider, repoProvider);
  }

  /**
   * Argument order must stay in step with the view model constructor; because GetCountriesList and
   * GetPublicKeys are different types, swapping them would not compile.
   */
  public static AddCardAdyenViewModel newInstance(Application application_,
      GetCountriesList getCountriesList, GetPublicKeys getPublicKeys,
      AddCardAdyenRepository repository) {
    return new AddCardAdyenViewModel(application_, getCountriesList, getPublicKeys, repository);
  }
}

/*
 * Builds ValetViewModel objects for Dagger. The stored providers supply the three constructor
 * inputs: a ValetRepository, a ResidentValetDetailsRequest and a DataManager. get resolves all
 * three on each call and forwards them to newInstance, which calls the ValetViewModel constructor
 * in the same order. create stores the providers without resolving them. Callers that already have
 * the objects can use newInstance and bypass the providers.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel;

import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest;
import com.garlero.riseliving.ui.resident.valet.repository.ValetRepository;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValetViewModel_Factory implements Factory<ValetViewModel> {
  private final Provider<ValetRepository> valetRepositoryProvider;

  private final Provider<ResidentValetDetailsRequest> valetDetailsRequestProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ValetViewModel_Factory(Provider<ValetRepository> valetRepositoryProvider,
      Provider<ResidentValetDetailsRequest> valetDetailsRequestProvider,
      Provider<DataManager> dataManagerProvider) {
    this.valetRepositoryProvider = valetRepositoryProvider;
    this.valetDetailsRequestProvider = valetDetailsRequestProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ValetViewModel get() {
    // Because every provider is queried here, a new view model gets whatever those providers
    // return at that moment. Whether these are shared or fresh objects depends on how each
    // provider is scoped.
    return newInstance(valetRepositoryProvider.get(), valetDetailsRequestProvider.get(), dataManagerProvider.get());
  }

  public static ValetViewModel_Factory create(
      Provider<ValetRepository> valetRepositoryProvider,
      Provider<ResidentValetDetailsRequest> valetDetailsRequestProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ValetViewModel_Factory(valetRepositoryProvider, valetDetailsRequestProvider, dataManagerProvider);
  }

  public static ValetViewModel newInstance(ValetRepository valetRepository,
      ResidentValetDetailsRequest valetDetailsRequest, DataManager dataManager) {
    return new ValetViewModel(valetRepository, valetDetailsRequest, dataManager);
  }
}

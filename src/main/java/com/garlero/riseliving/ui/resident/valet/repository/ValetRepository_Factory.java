/*
 * Builds ValetRepository objects for Dagger. Each call to get takes one ServerResidentAPI, one
 * DataManager and one AddValetRequest from the three stored providers and passes them to
 * newInstance, which calls the ValetRepository constructor. The static create method only stores
 * the providers, so nothing is resolved until get runs. Code that already holds the three
 * dependencies can call newInstance directly.
 */
package com.garlero.riseliving.ui.resident.valet.repository;

import com.garlero.riseliving.models.resident.valet.AddValetRequest;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValetRepository_Factory implements Factory<ValetRepository> {
  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AddValetRequest> addValetRequestProvider;

  public ValetRepository_Factory(Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AddValetRequest> addValetRequestProvider) {
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.addValetRequestProvider = addValetRequestProvider;
  }

  @Override
  public ValetRepository get() {
    // The providers are asked again on every call, so get builds a new ValetRepository each time.
    // The arguments are passed in the same order as the constructor's parameters.
    return newInstance(serverResidentAPIProvider.get(), dataManagerProvider.get(), addValetRequestProvider.get());
  }

  public static ValetRepository_Factory create(Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AddValetRequest> addValetRequestProvider) {
    return new ValetRepository_Factory(serverResidentAPIProvider, dataManagerProvider, addValetRequestProvider);
  }

  public static ValetRepository newInstance(ServerResidentAPI serverResidentAPI,
      DataManager dataManager, AddValetRequest addValetRequest) {
    return new ValetRepository(serverResidentAPI, dataManager, addValetRequest);
  }
}

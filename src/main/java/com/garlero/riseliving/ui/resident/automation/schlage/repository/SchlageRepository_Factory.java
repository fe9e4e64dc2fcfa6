/*
 * Builds SchlageRepository objects for Dagger from three providers: ServerResidentAPI, ServerAPI
 * and DataManager. The constructor and create only keep these providers. Each get call resolves
 * all three, in that order, and passes them to newInstance. newInstance can also be called
 * directly with ready values.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.repository;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchlageRepository_Factory implements Factory<SchlageRepository> {
  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  /**
   * The repository needs both API types, so a binding for each must exist in the graph.
   */
  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SchlageRepository_Factory(Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SchlageRepository get() {
    // There is no caching here: every call constructs a separate SchlageRepository, even if the
    // providers hand back shared instances.
    return newInstance(serverResidentAPIProvider.get(), serverAPIProvider.get(), dataManagerProvider.get());
  }

  public static SchlageRepository_Factory create(
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SchlageRepository_Factory(serverResidentAPIProvider, serverAPIProvider, dataManagerProvider);
  }

  /**
   * Parameter order must match the SchlageRepository constructor: the resident API, then the
   * general API, then the data manager.
   */
  public static SchlageRepository newInstance(ServerResidentAPI serverResidentAPI,
      ServerAPI serverAPI, DataManager dataManager) {
    return new SchlageRepository(serverResidentAPI, serverAPI, dataManager);
  }
}

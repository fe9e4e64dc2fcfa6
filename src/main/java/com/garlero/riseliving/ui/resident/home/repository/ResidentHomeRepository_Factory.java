/*
 * Builds ResidentHomeRepository objects for Dagger from three providers: DBHelper, DataManager and
 * ServerResidentAPI. get() pulls one value from each provider and hands all three to newInstance,
 * so every call constructs a new repository. Whether the three dependencies are shared across
 * repositories depends on the bindings behind the providers. create() only stores the providers
 * and resolves nothing until get() runs.
 */
package com.garlero.riseliving.ui.resident.home.repository;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentHomeRepository_Factory implements Factory<ResidentHomeRepository> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public ResidentHomeRepository_Factory(Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public ResidentHomeRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried in that order. An
    // exception from any of them propagates, and no repository is built.
    return newInstance(dbHelperProvider.get(), dataManagerProvider.get(), serverResidentAPIProvider.get());
  }

  public static ResidentHomeRepository_Factory create(Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new ResidentHomeRepository_Factory(dbHelperProvider, dataManagerProvider, serverResidentAPIProvider);
  }

  public static ResidentHomeRepository newInstance(DBHelper dbHelper, DataManager dataManager,
      ServerResidentAPI serverResidentAPI) {
    // Argument order must follow the repository constructor: DBHelper, then DataManager, then
    // ServerResidentAPI.
    return new ResidentHomeRepository(dbHelper, dataManager, serverResidentAPI);
  }
}

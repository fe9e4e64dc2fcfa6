/*
 * Builds PackageRepository objects for Dagger from four providers: ServerAPI, ServerResidentAPI,
 * DBHelper and DataManager. The factory keeps only these providers and no repository. get() asks
 * each provider for a value when it is called and passes the values to newInstance in constructor
 * order. Each call therefore makes a new repository. Whether the dependencies inside it are shared
 * depends on the providers' scopes.
 */
package com.garlero.riseliving.ui.staff.packagesList.repository;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageRepository_Factory implements Factory<PackageRepository> {
  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public PackageRepository_Factory(Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.serverAPIProvider = serverAPIProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PackageRepository get() {
    // Every provider is resolved here at call time, not when the factory is built, so a provider
    // that throws fails this call rather than construction.
    return newInstance(serverAPIProvider.get(), serverResidentAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static PackageRepository_Factory create(Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new PackageRepository_Factory(serverAPIProvider, serverResidentAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build a repository directly without any
   * providers. The argument order matches the PackageRepository constructor.
   */
  public static PackageRepository newInstance(ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI, DBHelper dbHelper, DataManager dataManager) {
    return new PackageRepository(serverAPI, serverResidentAPI, dbHelper, dataManager);
  }
}

/*
 * Builds SelectResidentRepositoryImpl objects from five dependencies: an Android Context, the two
 * server API clients, the database helper and the data manager. The graph keeps one factory that
 * holds a provider for each. Every get resolves all five and forwards them to newInstance, which
 * calls the repository constructor. Nothing is cached, so each get returns a separate repository.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectResidentRepositoryImpl_Factory implements Factory<SelectResidentRepositoryImpl> {
  /**
   * All five fields are final and kept exactly as supplied. The factory adds no checks of its own,
   * so a null provider surfaces as a NullPointerException only when get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SelectResidentRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectResidentRepositoryImpl get() {
    // Provider calls run left to right, so dependencies resolve in constructor order, and the
    // argument sequence must follow the repository constructor's parameters.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static SelectResidentRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SelectResidentRepositoryImpl_Factory(contextProvider, serverAPIProvider, serverResidentAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  public static SelectResidentRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI, DBHelper dbHelper, DataManager dataManager) {
    return new SelectResidentRepositoryImpl(context, serverAPI, serverResidentAPI, dbHelper, dataManager);
  }
}

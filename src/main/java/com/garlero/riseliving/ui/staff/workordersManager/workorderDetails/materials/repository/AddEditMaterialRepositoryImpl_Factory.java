/*
 * Builds AddEditMaterialRepositoryImpl instances for Dagger from Context, ServerAPI, DBHelper and
 * DataManager providers. The create method stores the providers in a new factory. Each get call
 * then asks all four for a value and forwards them to newInstance, which calls the constructor. No
 * instance is cached here, so reuse of any dependency or repository is governed only by the
 * providers' scoping.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditMaterialRepositoryImpl_Factory implements Factory<AddEditMaterialRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AddEditMaterialRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddEditMaterialRepositoryImpl get() {
    // The providers are queried in constructor-parameter order on every call. An exception from
    // any one of them aborts construction before the repository exists.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static AddEditMaterialRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AddEditMaterialRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  public static AddEditMaterialRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    // This is a direct construction path for callers that already have all four dependencies, and
    // it bypasses the providers entirely.
    return new AddEditMaterialRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}

/*
 * Builds UnitListRepositoryImpl instances from four providers: an Android Context, the server API,
 * the database helper and the data manager. get() resolves every provider and passes the values to
 * newInstance, which calls the constructor; create and the constructor only store the providers.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitListRepositoryImpl_Factory implements Factory<UnitListRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public UnitListRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * No caching here: each call resolves all four providers again and returns a new repository.
   */
  @Override
  public UnitListRepositoryImpl get() {
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static UnitListRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new UnitListRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Argument order is context, server API, database helper, data manager, matching the
   * UnitListRepositoryImpl constructor; callers that already hold these values can use this method
   * directly.
   */
  public static UnitListRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new UnitListRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}

/*
 * Builds WorkOrderListRepositoryImpl objects for Dagger from four providers stored in fields: a
 * Context, a ServerAPI, a DBHelper and a DataManager. The constructor or the static create method
 * stores the providers. Each get call then pulls one value from every provider in that fixed order
 * and passes them to newInstance, which calls the repository constructor directly.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderListRepositoryImpl_Factory implements Factory<WorkOrderListRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public WorkOrderListRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WorkOrderListRepositoryImpl get() {
    // Each call builds a new repository, and this class keeps no instance between calls.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static WorkOrderListRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new WorkOrderListRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Static, so a caller that already holds the four values can build the repository without any
   * provider.
   */
  public static WorkOrderListRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new WorkOrderListRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}

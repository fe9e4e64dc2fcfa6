/*
 * Creates WorkOrderDetailRepositoryImpl objects for Dagger from a Context, a ServerAPI, a
 * ServerResidentAPI, a DBHelper and a DataManager. Each dependency has its own provider field.
 * get() resolves all five in declaration order and passes them through newInstance to the
 * constructor, so every call builds a separate repository.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderDetailRepositoryImpl_Factory implements Factory<WorkOrderDetailRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Only stores the providers and rejects none. A null provider would surface as a
   * NullPointerException when get() runs, not here.
   */
  public WorkOrderDetailRepositoryImpl_Factory(Provider<Context> contextProvider,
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
  public WorkOrderDetailRepositoryImpl get() {
    // Resolution happens at call time, so any exception thrown by one of the five providers
    // appears here rather than when the factory is created.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static WorkOrderDetailRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new WorkOrderDetailRepositoryImpl_Factory(contextProvider, serverAPIProvider, serverResidentAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Parameter order is context, serverAPI, serverResidentAPI, dbHelper, dataManager, which differs
   * from UserProfileRepositoryImpl_Factory. The distinct types stop a reordering from compiling
   * unnoticed.
   */
  public static WorkOrderDetailRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI, DBHelper dbHelper, DataManager dataManager) {
    return new WorkOrderDetailRepositoryImpl(context, serverAPI, serverResidentAPI, dbHelper, dataManager);
  }
}

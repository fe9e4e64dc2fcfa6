/*
 * Builds CompleteTaskRepositoryImpl objects from four providers: context, server API, database
 * helper and data manager. Construction and create only record the providers. Each get pulls one
 * value from every provider and passes them, in constructor order, to newInstance, which calls the
 * repository constructor.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteTaskRepositoryImpl_Factory implements Factory<CompleteTaskRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public CompleteTaskRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompleteTaskRepositoryImpl get() {
    // Every call queries all four providers afresh. Whether repositories share a helper or data
    // manager depends on how those providers are bound.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static CompleteTaskRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new CompleteTaskRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Arguments run context, server API, database helper, data manager, matching the repository
   * constructor. A change to that constructor must be mirrored here.
   */
  public static CompleteTaskRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new CompleteTaskRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}

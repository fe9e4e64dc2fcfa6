/*
 * Builds AddEditWorkOrderRepositoryImpl objects from five dependencies: an Android Context, the
 * general and resident server APIs, a DBHelper and a DataManager. create, or the constructor,
 * keeps one Provider for each dependency. get() resolves all five in a fixed order and passes the
 * results to newInstance, which calls the repository constructor. newInstance can also be called
 * alone when the values are already in hand.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditWorkOrderRepositoryImpl_Factory implements Factory<AddEditWorkOrderRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AddEditWorkOrderRepositoryImpl_Factory(Provider<Context> contextProvider,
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
  public AddEditWorkOrderRepositoryImpl get() {
    // get() does no caching of its own. Each call builds a new repository from whatever the five
    // Providers return at that moment.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static AddEditWorkOrderRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AddEditWorkOrderRepositoryImpl_Factory(contextProvider, serverAPIProvider, serverResidentAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  public static AddEditWorkOrderRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI, DBHelper dbHelper, DataManager dataManager) {
    // The argument order mirrors the repository constructor. Adding or removing a dependency means
    // changing this call, the fields, the constructor and both static signatures together.
    return new AddEditWorkOrderRepositoryImpl(context, serverAPI, serverResidentAPI, dbHelper, dataManager);
  }
}

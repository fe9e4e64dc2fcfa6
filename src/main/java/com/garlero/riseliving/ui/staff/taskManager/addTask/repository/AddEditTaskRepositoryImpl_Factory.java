/*
 * Produces AddEditTaskRepositoryImpl objects from four providers: context, server API, database
 * helper and data manager. The constructor and create only keep the providers. Each get draws a
 * fresh value from each provider and forwards them to newInstance, which calls the repository
 * constructor.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditTaskRepositoryImpl_Factory implements Factory<AddEditTaskRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AddEditTaskRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddEditTaskRepositoryImpl get() {
    // All four providers are queried on every call. Any sharing of the helper or data manager
    // between repositories comes from how those providers are bound.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static AddEditTaskRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AddEditTaskRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Parameter order matches the repository constructor: context, server API, database helper, then
   * data manager. Any change to that constructor needs the same change here.
   */
  public static AddEditTaskRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new AddEditTaskRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}

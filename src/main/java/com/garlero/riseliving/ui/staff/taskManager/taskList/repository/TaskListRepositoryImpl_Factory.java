/*
 * Produces TaskListRepositoryImpl objects for Dagger. It keeps providers for a Context, the
 * ServerAPI, a DBHelper and a DataManager, pulls one value from each on every get(), and passes
 * them to newInstance, the only spot that calls the constructor. create() builds the factory from
 * the same four providers for use by a component.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListRepositoryImpl_Factory implements Factory<TaskListRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public TaskListRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskListRepositoryImpl get() {
    // The providers are read in constructor order, and the factory keeps no instance, so every
    // call returns a newly built repository.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static TaskListRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new TaskListRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Static so callers that already have the four dependencies can build the repository without
   * holding this factory.
   */
  public static TaskListRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new TaskListRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}

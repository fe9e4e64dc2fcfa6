/*
 * Builds TaskDetailRepositoryImpl instances for the dependency graph from four providers that it
 * keeps for its whole lifetime. create wraps the providers, and each get() call pulls one value
 * from every provider in constructor order and passes them to newInstance, which calls the
 * constructor directly. newInstance can also be called on its own when the caller already holds
 * the four dependencies.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailRepositoryImpl_Factory implements Factory<TaskDetailRepositoryImpl> {
  /**
   * The providers are stored rather than their values, so each lookup waits until get() runs and
   * is repeated on every call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public TaskDetailRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskDetailRepositoryImpl get() {
    // Each provider is asked once per call, so whether repeated calls share the same Context,
    // ServerAPI, DBHelper or DataManager depends on each provider's scope.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static TaskDetailRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new TaskDetailRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  public static TaskDetailRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new TaskDetailRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}

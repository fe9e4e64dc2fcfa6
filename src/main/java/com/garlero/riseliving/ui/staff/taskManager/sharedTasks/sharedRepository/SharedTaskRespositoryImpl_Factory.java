/*
 * Supplies SharedTaskRespositoryImpl objects to Dagger from four providers: a Context, the
 * ServerAPI, a DBHelper and a DataManager. get() resolves all four on each call and passes them to
 * newInstance, which is the single place the constructor is called. create() is the static entry
 * point a component uses to build this factory from the same providers.
 */
package com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedTaskRespositoryImpl_Factory implements Factory<SharedTaskRespositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SharedTaskRespositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SharedTaskRespositoryImpl get() {
    // The arguments follow the constructor's parameter order: context, server API, database
    // helper, data manager. This factory holds no instance of its own, so every call builds a new
    // repository from whatever the providers return at that moment.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static SharedTaskRespositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SharedTaskRespositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, so other Dagger code can construct the
   * repository directly without going through a factory instance.
   */
  public static SharedTaskRespositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new SharedTaskRespositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}

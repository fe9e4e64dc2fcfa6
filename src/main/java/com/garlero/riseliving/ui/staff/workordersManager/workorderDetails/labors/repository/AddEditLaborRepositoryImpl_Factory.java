/*
 * Builds AddEditLaborRepositoryImpl instances for Dagger from four providers: Context, ServerAPI,
 * DBHelper and DataManager. The create method wraps the providers in a factory, and each get call
 * pulls one value from every provider and hands them to newInstance, which calls the constructor
 * directly. This factory caches nothing, so whether the database helper or data manager is shared
 * between repositories depends only on the providers' scoping.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditLaborRepositoryImpl_Factory implements Factory<AddEditLaborRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AddEditLaborRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddEditLaborRepositoryImpl get() {
    // All four providers are asked on every call. Their argument order must match the newInstance
    // and constructor parameter order, which is Context, ServerAPI, DBHelper, DataManager.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static AddEditLaborRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AddEditLaborRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  public static AddEditLaborRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    // Callers that already hold the four dependencies can build the repository here without going
    // through any provider.
    return new AddEditLaborRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}

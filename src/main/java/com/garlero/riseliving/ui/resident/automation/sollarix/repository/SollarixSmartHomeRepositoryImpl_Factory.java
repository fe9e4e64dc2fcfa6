/*
 * Builds SollarixSmartHomeRepositoryImpl for Dagger injection. It keeps one Provider per
 * constructor dependency. Each get call pulls a value from every provider and passes them to
 * newInstance, which calls the constructor directly. The static create method only wraps a set of
 * providers without resolving them, so dependencies are fetched only when get runs.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SollarixSmartHomeRepositoryImpl_Factory implements Factory<SollarixSmartHomeRepositoryImpl> {
  // The four providers are held in constructor argument order, and get resolves them in that same
  // order.
  private final Provider<Context> contextProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public SollarixSmartHomeRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public SollarixSmartHomeRepositoryImpl get() {
    // No caching happens here: each call constructs a new repository, though the providers
    // themselves may hand back shared dependencies.
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get(), dataManagerProvider.get(), dbHelperProvider.get());
  }

  public static SollarixSmartHomeRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    return new SollarixSmartHomeRepositoryImpl_Factory(contextProvider, serverResidentAPIProvider, dataManagerProvider, dbHelperProvider);
  }

  // Lets callers that already hold all four dependencies build the repository without providers.
  public static SollarixSmartHomeRepositoryImpl newInstance(Context context,
      ServerResidentAPI serverResidentAPI, DataManager dataManager, DBHelper dbHelper) {
    return new SollarixSmartHomeRepositoryImpl(context, serverResidentAPI, dataManager, dbHelper);
  }
}

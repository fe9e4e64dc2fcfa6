/*
 * Supplies an ISmartHomeRepository by resolving a context, a DataManager, a ServerResidentAPI and
 * a DBHelper. It hands them to RepositoryModule.INSTANCE.providesSollarixSmartHomeRepository. The
 * providers are kept as given and read only when get() runs, once per provider per call. The
 * module's result must be non-null: Preconditions.checkNotNullFromProvides throws a
 * NullPointerException otherwise, so callers always receive a non-null reference.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.ISmartHomeRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSollarixSmartHomeRepositoryFactory implements Factory<ISmartHomeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public RepositoryModule_ProvidesSollarixSmartHomeRepositoryFactory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ISmartHomeRepository get() {
    // DBHelper is resolved last here, while the edit-profile, login and resident-list factories
    // take it second. The order simply follows this module method's parameters.
    return providesSollarixSmartHomeRepository(contextProvider.get(), dataManagerProvider.get(), serverResidentAPIProvider.get(), dbHelperProvider.get());
  }

  public static RepositoryModule_ProvidesSollarixSmartHomeRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider) {
    return new RepositoryModule_ProvidesSollarixSmartHomeRepositoryFactory(contextProvider, dataManagerProvider, serverResidentAPIProvider, dbHelperProvider);
  }

  /**
   * Static path that skips the providers but keeps the same null check.
   */
  public static ISmartHomeRepository providesSollarixSmartHomeRepository(Context context,
      DataManager dataManager, ServerResidentAPI serverResidentAPI, DBHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSollarixSmartHomeRepository(context, dataManager, serverResidentAPI, dbHelper));
  }
}

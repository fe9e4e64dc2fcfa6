/*
 * Creates an ISelectResidentRepository from a context, a DBHelper, a DataManager and both API
 * clients, ServerAPI and ServerResidentAPI. Each provider is resolved inside get(), and the values
 * go to RepositoryModule.INSTANCE.providesResidentListRepository. The constructor and create only
 * record the five providers. Because get() resolves them again on every call, two calls may yield
 * repositories built on different dependency instances unless the providers are scoped. A null
 * returned by the module becomes a NullPointerException.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.ISelectResidentRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesResidentListRepositoryFactory implements Factory<ISelectResidentRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  /**
   * Resolved last, after the general ServerAPI.
   */
  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesResidentListRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public ISelectResidentRepository get() {
    // Resolution order is context, helper, manager, serverAPI, serverResidentAPI, which matches
    // the module method's parameter order.
    return providesResidentListRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesResidentListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesResidentListRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider, serverResidentAPIProvider);
  }

  /**
   * Callable without a factory when all five values are already at hand. It still enforces a
   * non-null result.
   */
  public static ISelectResidentRepository providesResidentListRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesResidentListRepository(context, helper, manager, serverAPI, serverResidentAPI));
  }
}

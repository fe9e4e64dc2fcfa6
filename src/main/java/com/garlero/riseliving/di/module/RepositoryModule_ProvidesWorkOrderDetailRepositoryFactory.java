/*
 * Supplies an IWorkOrderDetailRepository to the Dagger graph. It pulls a Context, DBHelper,
 * DataManager, ServerAPI and ServerResidentAPI from stored providers and hands them to
 * RepositoryModule.INSTANCE. get() resolves all five providers when it is called, then passes the
 * values to the static providesWorkOrderDetailRepository. That static method can also be called
 * directly with dependencies already in hand. The providers are set at construction and never
 * replaced, so each get() asks them again instead of reusing earlier values.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesWorkOrderDetailRepositoryFactory implements Factory<IWorkOrderDetailRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesWorkOrderDetailRepositoryFactory(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public IWorkOrderDetailRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // helper, manager, server API, resident API. If any of them throws, the module method is never
    // reached.
    return providesWorkOrderDetailRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesWorkOrderDetailRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesWorkOrderDetailRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider, serverResidentAPIProvider);
  }

  public static IWorkOrderDetailRepository providesWorkOrderDetailRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI, ServerResidentAPI serverResidentAPI) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesWorkOrderDetailRepository(context, helper, manager, serverAPI, serverResidentAPI));
  }
}

/*
 * Supplies an IWorkOrderListRepository by resolving a Context, DBHelper, DataManager and ServerAPI
 * from stored providers and passing them to RepositoryModule.INSTANCE. get() is the path the
 * injection graph uses. The static providesWorkOrderListRepository does the same delegation for
 * callers that already hold the four values.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderListRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesWorkOrderListRepositoryFactory implements Factory<IWorkOrderListRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesWorkOrderListRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IWorkOrderListRepository get() {
    // All four providers are asked on every call, left to right, before the module method runs,
    // and this factory keeps nothing from an earlier call.
    return providesWorkOrderListRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesWorkOrderListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesWorkOrderListRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static IWorkOrderListRepository providesWorkOrderListRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI) {
    // A null from the module method becomes a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesWorkOrderListRepository(context, helper, manager, serverAPI));
  }
}

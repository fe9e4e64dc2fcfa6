/*
 * Supplies an IWorkorderManagerRepository by taking a Context, DataManager and ServerAPI from
 * providers and leaving construction to RepositoryModule.INSTANCE. Unlike the work order detail
 * and list factories, it takes no DBHelper. get() resolves the providers and calls the static
 * providesWorkorderManagerRepository. That static method also serves callers that already hold the
 * three values.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.IWorkorderManagerRepository;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesWorkorderManagerRepositoryFactory implements Factory<IWorkorderManagerRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesWorkorderManagerRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IWorkorderManagerRepository get() {
    // The providers are resolved on each call in argument order (context, manager, then server
    // API), so whether instances are shared depends on how those providers are scoped.
    return providesWorkorderManagerRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesWorkorderManagerRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesWorkorderManagerRepositoryFactory(contextProvider, managerProvider, serverAPIProvider);
  }

  public static IWorkorderManagerRepository providesWorkorderManagerRepository(Context context,
      DataManager manager, ServerAPI serverAPI) {
    // A null result from the module method is turned into a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesWorkorderManagerRepository(context, manager, serverAPI));
  }
}

/*
 * Supplies the work-order add/edit repository as a Dagger Factory. The repository needs five
 * inputs: Context, DBHelper, DataManager and two separate network interfaces, ServerAPI and
 * ServerResidentAPI. get() resolves all five providers, passes the values to
 * RepositoryModule.INSTANCE in that order and null-checks the result. Any new dependency has to be
 * added to the fields, the constructor, create() and both calls so that the argument positions
 * stay aligned.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAddEditNormalWorkOrderRepositoryFactory implements Factory<IAddEditWorkOrderRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  /**
   * Resident-side API provider; it is kept apart from serverAPIProvider because the module method
   * takes both as separate parameters.
   */
  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesAddEditNormalWorkOrderRepositoryFactory(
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
  public IAddEditWorkOrderRepository get() {
    // All five providers are asked on every call, left to right, ending with the resident API.
    return providesAddEditNormalWorkOrderRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get()
        , serverResidentAPIProvider.get());
  }

  /**
   * Static form of the constructor; it accepts the same five providers in the same positions.
   */
  public static RepositoryModule_ProvidesAddEditNormalWorkOrderRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesAddEditNormalWorkOrderRepositoryFactory(contextProvider, helperProvider, managerProvider, 
        serverAPIProvider, serverResidentAPIProvider);
  }

  /**
   * The argument order here must match the RepositoryModule method's parameters, because the two
   * API types are distinct and a swap would not compile.
   */
  public static IAddEditWorkOrderRepository providesAddEditNormalWorkOrderRepository(
      Context context, DBHelper helper, DataManager manager, ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI) {
    // A null from the module method makes this throw instead of returning.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAddEditNormalWorkOrderRepository(context, helper, manager
        , serverAPI, serverResidentAPI));
  }
}

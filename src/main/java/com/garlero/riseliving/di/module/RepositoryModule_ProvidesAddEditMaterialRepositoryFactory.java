/*
 * Supplies the material add/edit repository as a Dagger Factory. Context, DBHelper, DataManager
 * and ServerAPI providers are kept as given. On every get() call, the current value of each is
 * passed to RepositoryModule.INSTANCE, and the result must be non-null. The factory holds no built
 * repository, so each get() runs the module method once more.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.IAddEditMaterialRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAddEditMaterialRepositoryFactory implements Factory<IAddEditMaterialRepository> {
  /**
   * The four providers are resolved only inside get(), never while the factory is being built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesAddEditMaterialRepositoryFactory(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IAddEditMaterialRepository get() {
    // Each call asks every provider for a value afresh, in argument order, before building.
    return providesAddEditMaterialRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  /**
   * Static creation path with the same parameter order as the constructor.
   */
  public static RepositoryModule_ProvidesAddEditMaterialRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesAddEditMaterialRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static IAddEditMaterialRepository providesAddEditMaterialRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null;
    // otherwise it returns the repository unchanged.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAddEditMaterialRepository(context, helper, manager, 
        serverAPI));
  }
}

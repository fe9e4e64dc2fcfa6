/*
 * Supplies the labor add/edit repository through a Dagger Factory. The four dependency providers
 * are stored unresolved, and each get() call pulls one value from each of them and passes the
 * values to RepositoryModule.INSTANCE. The returned repository is checked for null before it is
 * handed back, so a module method that returns null fails at this point rather than later where
 * the repository is used.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.IAddEditLaborRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAddEditLaborRepositoryFactory implements Factory<IAddEditLaborRepository> {
  /**
   * No provider is asked for a value until get() runs, and each later get() asks every provider
   * again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesAddEditLaborRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IAddEditLaborRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // helper, manager, serverAPI.
    return providesAddEditLaborRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are passed straight through, in the same
   * order.
   */
  public static RepositoryModule_ProvidesAddEditLaborRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesAddEditLaborRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  /**
   * Lets callers build the repository from values they already hold, without a factory instance;
   * get() also goes through here.
   */
  public static IAddEditLaborRepository providesAddEditLaborRepository(Context context, DBHelper helper,
      DataManager manager, ServerAPI serverAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAddEditLaborRepository(context, helper, manager, serverAPI));
  }
}

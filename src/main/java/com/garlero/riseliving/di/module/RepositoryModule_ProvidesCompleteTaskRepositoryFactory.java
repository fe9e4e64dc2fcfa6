/*
 * Supplies the complete-task repository as a Dagger Factory. It has the same four dependencies as
 * the add-task factory: Context, DBHelper, DataManager and ServerAPI. Each get() call resolves
 * every provider, builds the repository through RepositoryModule.INSTANCE and returns it only if
 * it is non-null.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCompleteTaskRepositoryFactory implements Factory<ICompleteTaskRepository> {
  /**
   * No provider is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesCompleteTaskRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public ICompleteTaskRepository get() {
    // The arguments are evaluated left to right, so helper is requested before manager and
    // serverAPI.
    return providesCompleteTaskRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in order.
   */
  public static RepositoryModule_ProvidesCompleteTaskRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesCompleteTaskRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  /**
   * Builds from concrete values; get() funnels through this method as well.
   */
  public static ICompleteTaskRepository providesCompleteTaskRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI) {
    // A null result from the module method throws rather than returning.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesCompleteTaskRepository(context, helper, manager, serverAPI));
  }
}

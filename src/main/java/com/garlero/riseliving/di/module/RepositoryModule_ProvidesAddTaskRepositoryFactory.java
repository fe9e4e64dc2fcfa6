/*
 * Supplies the task add/edit repository as a Dagger Factory. It holds Context, DBHelper,
 * DataManager and ServerAPI providers. Each get() call resolves all four of them and builds the
 * repository through RepositoryModule.INSTANCE, and a null result is rejected with an exception.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAddTaskRepositoryFactory implements Factory<IAddEditTaskRepository> {
  /**
   * The providers are held unresolved until get() is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesAddTaskRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IAddEditTaskRepository get() {
    // The four providers are resolved in argument order on every call, and the values go to the
    // static builder below.
    return providesAddTaskRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  /**
   * Static construction path; the arguments are forwarded unchanged.
   */
  public static RepositoryModule_ProvidesAddTaskRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesAddTaskRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  /**
   * Builds from concrete values, so callers that already hold the dependencies can skip the
   * providers.
   */
  public static IAddEditTaskRepository providesAddTaskRepository(Context context, DBHelper helper,
      DataManager manager, ServerAPI serverAPI) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAddTaskRepository(context, helper, manager, serverAPI));
  }
}

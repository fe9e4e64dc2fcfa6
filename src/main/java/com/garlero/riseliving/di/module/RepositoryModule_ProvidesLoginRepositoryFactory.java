/*
 * Hands out an ILoginRepository by resolving the context, DBHelper, DataManager and ServerAPI
 * providers. It passes the values to RepositoryModule.INSTANCE.providesLoginRepository. Use is
 * two-step: the providers are stored at construction or via create, and they are resolved only
 * when get() is called. Nothing is cached between calls, so each get() reaches the module again.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.login.repository.ILoginRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesLoginRepositoryFactory implements Factory<ILoginRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesLoginRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public ILoginRepository get() {
    // If any provider throws while resolving, the module method is never reached and no repository
    // is produced.
    return providesLoginRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesLoginRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesLoginRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static ILoginRepository providesLoginRepository(Context context, DBHelper helper,
      DataManager manager, ServerAPI serverAPI) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws a
    // NullPointerException otherwise. Callers therefore never receive a null ILoginRepository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesLoginRepository(context, helper, manager, serverAPI));
  }
}

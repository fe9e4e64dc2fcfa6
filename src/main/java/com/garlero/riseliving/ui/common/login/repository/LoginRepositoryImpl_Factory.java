/*
 * Builds LoginRepositoryImpl objects from four providers: Context, ServerAPI, DBHelper and
 * DataManager. create() only wraps the providers and does no work. Each get() resolves all four in
 * that order and passes them to newInstance, which calls the constructor. Nothing is cached here,
 * so every get() returns a new repository unless a scoping wrapper sits around this factory.
 */
package com.garlero.riseliving.ui.common.login.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LoginRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // The argument order must match the constructor's (context, serverAPI, dbHelper, dataManager);
    // swapping two parameters of different types would fail to compile.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new LoginRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a repository without going
   * through providers.
   */
  public static LoginRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new LoginRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}

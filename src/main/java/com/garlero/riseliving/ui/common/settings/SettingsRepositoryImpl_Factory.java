/*
 * Builds SettingsRepositoryImpl objects for Dagger from four providers: a Context, a ServerAPI, a
 * DataManager and a DBHelper. The static create method wraps the providers in a factory. Each get
 * call then pulls one value from every provider and passes them through newInstance to the
 * constructor. Whether those dependencies are shared between repositories depends on how the
 * providers are scoped, not on this class.
 */
package com.garlero.riseliving.ui.common.settings;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public SettingsRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Providers are read in constructor order, and nothing is cached here, so every call
    // constructs a new repository object.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dataManagerProvider.get(), dbHelperProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new SettingsRepositoryImpl_Factory(contextProvider, serverAPIProvider, dataManagerProvider, dbHelperProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the repository without going
   * through providers.
   */
  public static SettingsRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DataManager dataManager, DBHelper dbHelper) {
    return new SettingsRepositoryImpl(context, serverAPI, dataManager, dbHelper);
  }
}

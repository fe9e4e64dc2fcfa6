/*
 * Builds FeaturesRepository objects from four providers: an Android Context, the server API, the
 * data manager and the DB helper. get() takes one value from each provider and passes them to
 * newInstance, which calls the constructor, while create only wraps the providers. Nothing is
 * cached here, so each get() builds a new repository.
 */
package com.garlero.riseliving.ui.staff.features.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesRepository_Factory implements Factory<FeaturesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public FeaturesRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public FeaturesRepository get() {
    // Arguments are read in constructor order: context, server API, data manager, DB helper.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dataManagerProvider.get(), dbHelperProvider.get());
  }

  public static FeaturesRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new FeaturesRepository_Factory(contextProvider, serverAPIProvider, dataManagerProvider, dbHelperProvider);
  }

  /**
   * Builds a repository directly from values a caller already holds, without going through
   * providers.
   */
  public static FeaturesRepository newInstance(Context context, ServerAPI serverAPI,
      DataManager dataManager, DBHelper dbHelper) {
    return new FeaturesRepository(context, serverAPI, dataManager, dbHelper);
  }
}

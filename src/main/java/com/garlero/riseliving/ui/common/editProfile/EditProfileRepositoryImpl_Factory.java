/*
 * Dagger factory for EditProfileRepositoryImpl that holds providers for a Context, a ServerAPI, a
 * DBHelper and a DataManager. create wraps the providers, and get resolves all four on every call
 * and passes them to newInstance, which calls the repository constructor in that same order.
 */
package com.garlero.riseliving.ui.common.editProfile;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileRepositoryImpl_Factory implements Factory<EditProfileRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public EditProfileRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditProfileRepositoryImpl get() {
    // The providers are resolved left to right on each call, so every get returns a new repository
    // even when the dependencies themselves are shared.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static EditProfileRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new EditProfileRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Static helper that builds the repository directly from dependencies that are already resolved,
   * without going through the providers.
   */
  public static EditProfileRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new EditProfileRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}

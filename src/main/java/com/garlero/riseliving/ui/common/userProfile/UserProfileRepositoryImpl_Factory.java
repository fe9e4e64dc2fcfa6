/*
 * Creates UserProfileRepositoryImpl objects for Dagger from five dependencies: a Context, a
 * DBHelper, a DataManager, a ServerResidentAPI and a ServerAPI. The factory stores one provider
 * per dependency. get() resolves all five and hands them to the static newInstance, which calls
 * the repository constructor with them in that same order.
 */
package com.garlero.riseliving.ui.common.userProfile;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileRepositoryImpl_Factory implements Factory<UserProfileRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ServerResidentAPI> residentAPIProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public UserProfileRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> residentAPIProvider, Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.residentAPIProvider = residentAPIProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public UserProfileRepositoryImpl get() {
    // Providers are resolved left to right on each call, so every get() constructs a new
    // repository. Whether the helper, manager or API objects are shared is decided by their own
    // bindings.
    return newInstance(contextProvider.get(), helperProvider.get(), dataManagerProvider.get(), residentAPIProvider.get(), serverAPIProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them; nothing is fetched until get() runs.
   */
  public static UserProfileRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> residentAPIProvider, Provider<ServerAPI> serverAPIProvider) {
    return new UserProfileRepositoryImpl_Factory(contextProvider, helperProvider, dataManagerProvider, residentAPIProvider, serverAPIProvider);
  }

  /**
   * Argument order follows the repository constructor and differs from the order in
   * WorkOrderDetailRepositoryImpl_Factory. Because all five types differ, a mismatched call fails
   * to compile instead of swapping values.
   */
  public static UserProfileRepositoryImpl newInstance(Context context, DBHelper helper,
      DataManager dataManager, ServerResidentAPI residentAPI, ServerAPI serverAPI) {
    return new UserProfileRepositoryImpl(context, helper, dataManager, residentAPI, serverAPI);
  }
}

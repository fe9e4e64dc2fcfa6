/*
 * Supplies an IUserProfileRepository by resolving a Context, DBHelper, DataManager, ServerAPI and
 * ServerResidentAPI from five providers and passing them to
 * RepositoryModule.INSTANCE.providesUserProfileRepository. Unlike the other repository factories,
 * it takes two API clients, a ServerAPI and a ServerResidentAPI, both resolved on every call. The
 * providers are stored at construction and read only in get(). Each get() repeats the resolution
 * and the module call, and no result is cached here.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.common.userProfile.IUserProfileRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesUserProfileRepositoryFactory implements Factory<IUserProfileRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  /**
   * This second API provider is what sets this factory apart. Its value reaches the module as the
   * residentAPI argument.
   */
  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesUserProfileRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<ServerResidentAPI> serverResidentAPIProvider) {
    // Construction only records the five providers and invokes none of them.
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public IUserProfileRepository get() {
    // The order context, helper, manager, api, residentAPI must match the static method. Both API
    // clients are fetched fresh on each call.
    return providesUserProfileRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesUserProfileRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesUserProfileRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider, serverResidentAPIProvider);
  }

  public static IUserProfileRepository providesUserProfileRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI api, ServerResidentAPI residentAPI) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing out null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesUserProfileRepository(context, helper, manager, api, residentAPI));
  }
}

/*
 * Builds an IEditProfileRepository from a context, a DBHelper, a DataManager and a ServerAPI. It
 * pulls each value from its stored provider and delegates to
 * RepositoryModule.INSTANCE.providesEditProfileRepository. The providers are held unresolved from
 * construction. Every get() resolves them afresh and calls the module again, so any sharing of the
 * resulting repository depends on the module or on scoping outside this class. A null from the
 * module ends in a NullPointerException.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.editProfile.IEditProfileRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesEditProfileRepositoryFactory implements Factory<IEditProfileRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesEditProfileRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IEditProfileRepository get() {
    // The providers are resolved left to right on every call, context first and serverAPI last.
    return providesEditProfileRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesEditProfileRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesEditProfileRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  /**
   * Can also be called directly with values that are already resolved. The non-null check still
   * holds.
   */
  public static IEditProfileRepository providesEditProfileRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesEditProfileRepository(context, helper, manager, serverAPI));
  }
}

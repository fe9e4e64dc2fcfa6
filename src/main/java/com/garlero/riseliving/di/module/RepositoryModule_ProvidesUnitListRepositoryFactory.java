/*
 * Supplies an IUnitListRepositoryImpl by pulling a Context, DBHelper, DataManager and ServerAPI
 * from four providers and passing them to RepositoryModule.INSTANCE.providesUnitListRepository.
 * The constructor and create only store the providers. Each get() resolves all four again and
 * repeats the module call, with nothing cached in this class. The static method wraps the module
 * call with a null check and can be used without any providers.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesUnitListRepositoryFactory implements Factory<IUnitListRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesUnitListRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    // Only provider references are stored, so nothing is resolved until get() is invoked.
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IUnitListRepositoryImpl get() {
    // Dependencies are resolved in the order context, helper, manager, api, the order the static
    // method takes them.
    return providesUnitListRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesUnitListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesUnitListRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static IUnitListRepositoryImpl providesUnitListRepository(Context context, DBHelper helper,
      DataManager manager, ServerAPI api) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() always returns a non-null value.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesUnitListRepository(context, helper, manager, api));
  }
}

/*
 * Supplies SharedRepository instances to Dagger from providers of a Context, a DBHelper, a
 * DataManager and a ServerResidentAPI. The static create method builds this factory from those
 * providers. get then reads one value from each provider and hands them to newInstance, which
 * calls the repository constructor directly. newInstance can also be called on its own with values
 * already in hand, which skips the providers entirely.
 */
package com.garlero.riseliving.ui.common.shared;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedRepository_Factory implements Factory<SharedRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DBHelper> helperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ServerResidentAPI> residentAPIProvider;

  public SharedRepository_Factory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> residentAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.residentAPIProvider = residentAPIProvider;
  }

  @Override
  public SharedRepository get() {
    // Each call asks every provider again and constructs a fresh repository, so sharing depends
    // only on how the providers are scoped.
    return newInstance(contextProvider.get(), helperProvider.get(), dataManagerProvider.get(), residentAPIProvider.get());
  }

  public static SharedRepository_Factory create(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> residentAPIProvider) {
    return new SharedRepository_Factory(contextProvider, helperProvider, dataManagerProvider, residentAPIProvider);
  }

  public static SharedRepository newInstance(Context context, DBHelper helper,
      DataManager dataManager, ServerResidentAPI residentAPI) {
    return new SharedRepository(context, helper, dataManager, residentAPI);
  }
}

/*
 * Builds AddCardAdyenRepositoryImpl from four dependencies, each held behind a provider. The
 * injector either calls create to wrap the providers and then calls get, which pulls one value
 * from each provider and hands them to newInstance, or calls newInstance directly when it already
 * holds the values.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardAdyenRepositoryImpl_Factory implements Factory<AddCardAdyenRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerResidentAPI> serviceProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AddCardAdyenRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serviceProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddCardAdyenRepositoryImpl get() {
    // Every call reads all four providers, in constructor parameter order, and builds a new
    // repository; whether the dependencies themselves are shared depends on how each provider is
    // scoped, not on this class.
    return newInstance(contextProvider.get(), serviceProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static AddCardAdyenRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serviceProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AddCardAdyenRepositoryImpl_Factory(contextProvider, serviceProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Takes resolved values instead of providers, in the same order as the repository constructor.
   */
  public static AddCardAdyenRepositoryImpl newInstance(Context context, ServerResidentAPI service,
      DBHelper dbHelper, DataManager dataManager) {
    return new AddCardAdyenRepositoryImpl(context, service, dbHelper, dataManager);
  }
}

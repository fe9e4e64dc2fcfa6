/*
 * Supplies an IResidentReservationListRepository by pulling a Context, DataManager, ServerAPI,
 * DBHelper and Realm from five injected providers and passing them to RepositoryModule.INSTANCE.
 * Building the factory through the constructor or create only stores the providers, and nothing is
 * resolved until get() runs. Each get() queries every provider again and calls the module method
 * again, so this class caches no repository. The static providesResidentReservationListRepository
 * lets code that already holds the five objects skip the providers.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.resident.reservations.booked.IResidentReservationListRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesResidentReservationListRepositoryFactory implements Factory<IResidentReservationListRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Realm> realmProvider;

  public RepositoryModule_ProvidesResidentReservationListRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    // The constructor only keeps the providers, so creating the factory does not create any
    // dependency.
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public IResidentReservationListRepository get() {
    // Providers are read in the module method's parameter order: context, manager, API, helper,
    // then Realm. Because of the Realm argument, a Realm instance is obtained on every call.
    return providesResidentReservationListRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static RepositoryModule_ProvidesResidentReservationListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new RepositoryModule_ProvidesResidentReservationListRepositoryFactory(contextProvider, managerProvider, serverAPIProvider, dbHelperProvider, realmProvider);
  }

  public static IResidentReservationListRepository providesResidentReservationListRepository(
      Context context, DataManager manager, ServerAPI rpcApi, DBHelper dbHelper, Realm realm) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesResidentReservationListRepository(context, manager, rpcApi, dbHelper, realm));
  }
}

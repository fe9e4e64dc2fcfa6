/*
 * Supplies an IStaffReservationListRepository by pulling a Context, DataManager, ServerAPI,
 * DBHelper and Realm from five providers and passing them to RepositoryModule.INSTANCE.
 * Construction through the constructor or create only records the providers. Each get() resolves
 * all five again, including a Realm, and calls the module method again, with no caching here. The
 * static providesStaffReservationListRepository performs the module call plus the null check for
 * callers that already have the objects.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.reservations.reservationList.IStaffReservationListRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesStaffReservationListRepositoryFactory implements Factory<IStaffReservationListRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Realm> realmProvider;

  public RepositoryModule_ProvidesStaffReservationListRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    // Only references are kept, so the Realm and the other dependencies are not obtained until
    // get() runs.
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public IStaffReservationListRepository get() {
    // The order context, manager, API, helper, Realm follows the module method's signature. This
    // differs from the task and settings factories, which take the helper before the manager.
    return providesStaffReservationListRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static RepositoryModule_ProvidesStaffReservationListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new RepositoryModule_ProvidesStaffReservationListRepositoryFactory(contextProvider, managerProvider, serverAPIProvider, dbHelperProvider, realmProvider);
  }

  public static IStaffReservationListRepository providesStaffReservationListRepository(
      Context context, DataManager manager, ServerAPI rpcApi, DBHelper dbHelper, Realm realm) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesStaffReservationListRepository(context, manager, rpcApi, dbHelper, realm));
  }
}

/*
 * Builds StaffReservationListRepositoryImpl objects from five providers: context, server API, data
 * manager, database helper and Realm. The constructor and create only store the providers. Each
 * get asks every provider for a value and passes the values to newInstance, which calls the
 * repository constructor.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class StaffReservationListRepositoryImpl_Factory implements Factory<StaffReservationListRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Realm> realmProvider;

  public StaffReservationListRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public StaffReservationListRepositoryImpl get() {
    // Every provider is queried again on each call. Whether two repositories share a Realm or
    // helper therefore depends on how those providers are bound, not on this factory.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), managerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static StaffReservationListRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    return new StaffReservationListRepositoryImpl_Factory(contextProvider, serverAPIProvider, managerProvider, dbHelperProvider, realmProvider);
  }

  /**
   * Arguments follow the repository constructor's order, with the data manager before the database
   * helper. If that constructor's signature changes, this call and the fields above must change to
   * match.
   */
  public static StaffReservationListRepositoryImpl newInstance(Context context,
      ServerAPI serverAPI, DataManager manager, DBHelper dbHelper, Realm realm) {
    return new StaffReservationListRepositoryImpl(context, serverAPI, manager, dbHelper, realm);
  }
}

/*
 * Supplies ReservationRepository objects to Dagger. The factory holds four providers: the resident
 * server API, the server API, the data manager and the database helper. It resolves all four each
 * time get() runs. create builds the factory from those providers, and newInstance constructs a
 * repository directly from dependencies already obtained, taking them in the order the constructor
 * expects.
 */
package com.garlero.riseliving.ui.common.reservation.repository;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationRepository_Factory implements Factory<ReservationRepository> {
  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public ReservationRepository_Factory(Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ReservationRepository get() {
    // The providers are queried in constructor order on every call, so each call returns a new
    // ReservationRepository. Whether the underlying services are shared depends on how their
    // providers are scoped.
    return newInstance(serverResidentAPIProvider.get(), serverAPIProvider.get(), dataManagerProvider.get(), dbHelperProvider.get());
  }

  public static ReservationRepository_Factory create(
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    return new ReservationRepository_Factory(serverResidentAPIProvider, serverAPIProvider, dataManagerProvider, dbHelperProvider);
  }

  public static ReservationRepository newInstance(ServerResidentAPI serverResidentAPI,
      ServerAPI serverAPI, DataManager dataManager, DBHelper dbHelper) {
    return new ReservationRepository(serverResidentAPI, serverAPI, dataManager, dbHelper);
  }
}

/*
 * Creates ReservationBookingDetailRepositoryImpl instances on Dagger's behalf. The constructor
 * keeps providers for the context, server API, data manager, database helper and Realm. Every
 * get() call resolves each provider once and passes the results to newInstance, which invokes the
 * repository constructor. The static create() is the usual way to obtain the factory, and
 * newInstance allows direct construction when all five dependencies are already available.
 */
package com.garlero.riseliving.ui.common.reservation.details;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class ReservationBookingDetailRepositoryImpl_Factory implements Factory<ReservationBookingDetailRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Realm> realmProvider;

  public ReservationBookingDetailRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ReservationBookingDetailRepositoryImpl get() {
    // Resolution order follows the constructor parameters. The factory holds only the providers
    // and no built objects, so two get() calls yield two repositories, each with whatever its
    // providers return at that moment.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), managerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static ReservationBookingDetailRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> managerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new ReservationBookingDetailRepositoryImpl_Factory(contextProvider, serverAPIProvider, managerProvider, dbHelperProvider, realmProvider);
  }

  /**
   * A thin pass-through: the five arguments reach the repository constructor unchanged, in this
   * order.
   */
  public static ReservationBookingDetailRepositoryImpl newInstance(Context context,
      ServerAPI serverAPI, DataManager manager, DBHelper dbHelper, Realm realm) {
    return new ReservationBookingDetailRepositoryImpl(context, serverAPI, manager, dbHelper, realm);
  }
}

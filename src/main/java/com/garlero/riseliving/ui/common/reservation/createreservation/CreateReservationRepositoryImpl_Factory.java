/*
 * Makes CreateReservationRepositoryImpl instances for Dagger. Five providers (context, server API,
 * data manager, database helper, Realm) are stored at construction. Each get() draws one value
 * from each of them and forwards the values to newInstance, which invokes the repository
 * constructor. The static create() builds the factory itself, and newInstance also serves callers
 * that already have the dependencies in hand.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class CreateReservationRepositoryImpl_Factory implements Factory<CreateReservationRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Realm> realmProvider;

  public CreateReservationRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public CreateReservationRepositoryImpl get() {
    // Values are requested in the same order as the constructor parameters. This factory keeps no
    // state between calls, so any sharing of, for example, the Realm instance comes only from that
    // provider's own scope.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), managerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static CreateReservationRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    return new CreateReservationRepositoryImpl_Factory(contextProvider, serverAPIProvider, managerProvider, dbHelperProvider, realmProvider);
  }

  /**
   * Arguments are forwarded as given; nothing is checked or copied here.
   */
  public static CreateReservationRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DataManager manager, DBHelper dbHelper, Realm realm) {
    return new CreateReservationRepositoryImpl(context, serverAPI, manager, dbHelper, realm);
  }
}

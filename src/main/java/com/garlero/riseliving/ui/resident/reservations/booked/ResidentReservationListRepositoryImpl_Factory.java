/*
 * Builds a ResidentReservationListRepositoryImpl for Dagger from five providers: a Context, a
 * ServerAPI, a DataManager, a DBHelper and a Realm. The constructor and the static create both
 * only store the providers. Each call to get pulls one value from every provider, in that fixed
 * order, and hands them to newInstance, which calls the repository constructor. Nothing is cached
 * here, so each get builds a fresh repository.
 */
package com.garlero.riseliving.ui.resident.reservations.booked;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResidentReservationListRepositoryImpl_Factory implements Factory<ResidentReservationListRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Realm> realmProvider;

  public ResidentReservationListRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  // Every provider is asked again on each call, so if the Realm provider hands out a new Realm per
  // request, each repository gets its own Realm.
  @Override
  public ResidentReservationListRepositoryImpl get() {
    return newInstance(contextProvider.get(), serverAPIProvider.get(), managerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static ResidentReservationListRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> managerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new ResidentReservationListRepositoryImpl_Factory(contextProvider, serverAPIProvider, managerProvider, dbHelperProvider, realmProvider);
  }

  // Static path that bypasses the providers, so a caller that already holds all five dependencies
  // can build the repository directly.
  public static ResidentReservationListRepositoryImpl newInstance(Context context,
      ServerAPI serverAPI, DataManager manager, DBHelper dbHelper, Realm realm) {
    return new ResidentReservationListRepositoryImpl(context, serverAPI, manager, dbHelper, realm);
  }
}

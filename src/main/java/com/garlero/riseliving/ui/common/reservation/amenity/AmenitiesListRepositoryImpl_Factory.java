/*
 * Creates AmenitiesListRepositoryImpl for Dagger from five dependencies, a Context, ServerAPI,
 * DataManager, DBHelper and Realm, each held as a provider and resolved only when get runs. create
 * mirrors the constructor to build the factory, and newInstance passes the resolved values
 * straight to the repository constructor in its parameter order.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class AmenitiesListRepositoryImpl_Factory implements Factory<AmenitiesListRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * Realm instances can only be used on the thread that opened them, so the thread that calls get
   * matters for the repository receiving this one.
   */
  private final Provider<Realm> realmProvider;

  public AmenitiesListRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public AmenitiesListRepositoryImpl get() {
    // Providers are called in parameter order, and each call creates a separate repository with
    // freshly fetched dependencies.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), managerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static AmenitiesListRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    return new AmenitiesListRepositoryImpl_Factory(contextProvider, serverAPIProvider, managerProvider, dbHelperProvider, realmProvider);
  }

  public static AmenitiesListRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DataManager manager, DBHelper dbHelper, Realm realm) {
    return new AmenitiesListRepositoryImpl(context, serverAPI, manager, dbHelper, realm);
  }
}

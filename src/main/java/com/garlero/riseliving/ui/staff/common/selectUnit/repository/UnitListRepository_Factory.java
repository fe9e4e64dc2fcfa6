/*
 * Produces UnitListRepository objects from providers of the server API, database helper, data
 * manager and Realm. get() resolves each provider and passes the results to newInstance, which
 * calls the constructor directly; create only wraps the constructor.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.repository;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class UnitListRepository_Factory implements Factory<UnitListRepository> {
  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Realm> realmProvider;

  public UnitListRepository_Factory(Provider<ServerAPI> serverAPIProvider,
      Provider<DBHelper> dbHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<Realm> realmProvider) {
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Each call yields a new repository and asks every provider for a value, including
   * realmProvider, so the repository receives whatever Realm that provider returns at that moment.
   */
  @Override
  public UnitListRepository get() {
    return newInstance(serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get(), realmProvider.get());
  }

  public static UnitListRepository_Factory create(Provider<ServerAPI> serverAPIProvider,
      Provider<DBHelper> dbHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<Realm> realmProvider) {
    return new UnitListRepository_Factory(serverAPIProvider, dbHelperProvider, dataManagerProvider, realmProvider);
  }

  /**
   * Unlike the UnitListRepositoryImpl factory, this one takes no Context parameter, and Realm
   * comes last.
   */
  public static UnitListRepository newInstance(ServerAPI serverAPI, DBHelper dbHelper,
      DataManager dataManager, Realm realm) {
    return new UnitListRepository(serverAPI, dbHelper, dataManager, realm);
  }
}

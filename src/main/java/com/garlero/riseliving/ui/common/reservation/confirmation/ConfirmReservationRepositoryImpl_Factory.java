/*
 * Builds ConfirmReservationRepositoryImpl objects for Dagger. The constructor stores five
 * providers, and each get() call pulls one value from every provider and hands them to
 * newInstance, which runs the repository constructor. create() is a static shortcut for making the
 * factory. newInstance lets callers build a repository from values they already hold, with no
 * providers involved.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class ConfirmReservationRepositoryImpl_Factory implements Factory<ConfirmReservationRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Realm> realmProvider;

  public ConfirmReservationRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ConfirmReservationRepositoryImpl get() {
    // Providers are read in the constructor's parameter order: context, API, manager, helper,
    // realm. Whether each value is new or shared depends on how that provider is scoped, not on
    // this factory, which caches nothing.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), managerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static ConfirmReservationRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> managerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new ConfirmReservationRepositoryImpl_Factory(contextProvider, serverAPIProvider, managerProvider, dbHelperProvider, realmProvider);
  }

  /**
   * Passes its arguments straight through unchanged, so any null given here reaches the repository
   * constructor as is.
   */
  public static ConfirmReservationRepositoryImpl newInstance(Context context,
      ServerAPI serverAPI, DataManager manager, DBHelper dbHelper, Realm realm) {
    return new ConfirmReservationRepositoryImpl(context, serverAPI, manager, dbHelper, realm);
  }
}

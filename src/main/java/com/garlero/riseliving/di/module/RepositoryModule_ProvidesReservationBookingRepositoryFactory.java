/*
 * Supplies an IReservationBookingDetailRepository by resolving five dependencies: a context, a
 * DataManager, a ServerAPI, a DBHelper and a Realm. It passes them to
 * RepositoryModule.INSTANCE.providesReservationBookingRepository. Its parameter list matches the
 * create-reservation factory, but it calls a different module method and returns a different
 * interface. Nothing is resolved at construction. Each get() resolves all five providers and calls
 * the module again, and a null result causes a NullPointerException.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.reservation.details.IReservationBookingDetailRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesReservationBookingRepositoryFactory implements Factory<IReservationBookingDetailRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * The Realm is resolved on every get(), so each repository receives whatever Realm the provider
   * returns at that moment.
   */
  private final Provider<Realm> realmProvider;

  public RepositoryModule_ProvidesReservationBookingRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public IReservationBookingDetailRepository get() {
    // Arguments resolve left to right. An exception from an earlier provider prevents the Realm
    // from being fetched at all.
    return providesReservationBookingRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static RepositoryModule_ProvidesReservationBookingRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new RepositoryModule_ProvidesReservationBookingRepositoryFactory(contextProvider, managerProvider, serverAPIProvider, dbHelperProvider, realmProvider);
  }

  /**
   * Null-checks the module's result before returning it, so the caller never gets null back.
   */
  public static IReservationBookingDetailRepository providesReservationBookingRepository(
      Context context, DataManager manager, ServerAPI serverAPI, DBHelper dbHelper, Realm realm) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesReservationBookingRepository(context, manager, serverAPI, dbHelper, realm));
  }
}

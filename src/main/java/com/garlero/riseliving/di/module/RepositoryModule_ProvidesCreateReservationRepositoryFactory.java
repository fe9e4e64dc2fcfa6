/*
 * Supplies an ICreateReservationRepository on demand. It resolves five dependencies from their
 * providers and passes them to RepositoryModule.INSTANCE.providesCreateReservationRepository. The
 * constructor and create only store the providers, so nothing is resolved until get() runs. Every
 * get() call resolves all providers again and calls the module method again. If the module returns
 * null, Preconditions.checkNotNullFromProvides throws a NullPointerException instead of returning
 * it.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.reservation.createreservation.ICreateReservationRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCreateReservationRepositoryFactory implements Factory<ICreateReservationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * This provider is asked for a Realm on every get(). Whether that gives a fresh or a shared
   * Realm is up to the provider, not this class.
   */
  private final Provider<Realm> realmProvider;

  public RepositoryModule_ProvidesCreateReservationRepositoryFactory(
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
  public ICreateReservationRepository get() {
    // Java evaluates arguments left to right, so the providers resolve in the order context,
    // manager, serverAPI, dbHelper, realm. If one of them throws, the later ones are never touched
    // and the module is not called.
    return providesCreateReservationRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameters and the same effect.
   */
  public static RepositoryModule_ProvidesCreateReservationRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new RepositoryModule_ProvidesCreateReservationRepositoryFactory(contextProvider, managerProvider, serverAPIProvider, dbHelperProvider, realmProvider);
  }

  /**
   * Lets a caller that already holds the five values build the repository without a factory
   * instance. The null check still applies.
   */
  public static ICreateReservationRepository providesCreateReservationRepository(Context context,
      DataManager manager, ServerAPI serverAPI, DBHelper dbHelper, Realm realm) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesCreateReservationRepository(context, manager, serverAPI, dbHelper, realm));
  }
}

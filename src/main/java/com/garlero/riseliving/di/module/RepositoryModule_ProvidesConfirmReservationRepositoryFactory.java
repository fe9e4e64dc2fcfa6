/*
 * Supplies the reservation confirmation repository as a Dagger Factory. It needs five inputs:
 * Context, DataManager, ServerAPI, DBHelper and Realm, in that order. On each get() call every
 * provider is resolved and the values are passed to RepositoryModule.INSTANCE. The repository is
 * returned only if it is non-null. Because the factory keeps no instance, repeated get() calls run
 * the module method again each time.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.reservation.confirmation.IConfirmReservationRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesConfirmReservationRepositoryFactory implements Factory<IConfirmReservationRepository> {
  /**
   * The five providers are held unresolved so that each get() obtains current values.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * The Realm handle is taken from its provider on the thread that invokes get().
   */
  private final Provider<Realm> realmProvider;

  public RepositoryModule_ProvidesConfirmReservationRepositoryFactory(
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
  public IConfirmReservationRepository get() {
    // The providers are asked in argument order, context through realm, before the module method
    // runs.
    return providesConfirmReservationRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), 
        realmProvider.get());
  }

  /**
   * Static construction path; the five providers must stay in the same positions as in the
   * constructor.
   */
  public static RepositoryModule_ProvidesConfirmReservationRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new RepositoryModule_ProvidesConfirmReservationRepositoryFactory(contextProvider, managerProvider, serverAPIProvider, dbHelperProvider, 
        realmProvider);
  }

  /**
   * Lets callers build the repository from values they already hold, bypassing the providers.
   */
  public static IConfirmReservationRepository providesConfirmReservationRepository(Context context,
      DataManager manager, ServerAPI serverAPI, DBHelper dbHelper, Realm realm) {
    // Throws NullPointerException when the module method returns null; otherwise it returns that
    // object.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesConfirmReservationRepository(context, manager, serverAPI,
        dbHelper, realm));
  }
}

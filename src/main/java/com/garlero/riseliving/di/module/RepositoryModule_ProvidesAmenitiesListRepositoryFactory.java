/*
 * Supplies the amenities-list repository as a Dagger Factory. It needs five inputs: Context,
 * DataManager, ServerAPI, DBHelper and a Realm handle. Each get() call resolves all five providers
 * and passes the values to RepositoryModule.INSTANCE. The result is null-checked before it is
 * returned. The parameter order here (manager before serverAPI, then dbHelper, then realm) differs
 * from the labor and task factories and must match the module method.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.reservation.amenity.IAmenitiesListRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAmenitiesListRepositoryFactory implements Factory<IAmenitiesListRepository> {
  /**
   * The five providers are stored as given and resolved only in get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * Provider for the Realm handle; it is asked for a value each time get() runs, on the thread
   * that calls get().
   */
  private final Provider<Realm> realmProvider;

  public RepositoryModule_ProvidesAmenitiesListRepositoryFactory(Provider<Context> contextProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public IAmenitiesListRepository get() {
    // The providers are asked left to right; the Realm comes last, after the other four have
    // produced values.
    return providesAmenitiesListRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), 
        realmProvider.get());
  }

  /**
   * Static form of the constructor with the identical five-provider order.
   */
  public static RepositoryModule_ProvidesAmenitiesListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new RepositoryModule_ProvidesAmenitiesListRepositoryFactory(contextProvider, managerProvider, serverAPIProvider, dbHelperProvider, 
        realmProvider);
  }

  /**
   * Builds the repository from values already in hand, without going through the providers.
   */
  public static IAmenitiesListRepository providesAmenitiesListRepository(Context context,
      DataManager manager, ServerAPI serverAPI, DBHelper dbHelper, Realm realm) {
    // A null return from the module method triggers an exception here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAmenitiesListRepository(context, manager, serverAPI, 
        dbHelper, realm));
  }
}

/*
 * Supplies the amenity filter repository as a Dagger Factory. It has the same five dependencies as
 * the amenities-list factory: Context, DataManager, ServerAPI, DBHelper and Realm. get() pulls a
 * fresh value from each provider and hands them to RepositoryModule.INSTANCE in that order. A null
 * result stops with an exception instead of reaching the caller.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.reservations.filters.IAmenityFilterRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAmenityFilterRepositoryFactory implements Factory<IAmenityFilterRepository> {
  /**
   * The providers stay unresolved until get() runs, and every call to get() asks each of them
   * again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * The Realm handle is resolved on whatever thread calls get().
   */
  private final Provider<Realm> realmProvider;

  public RepositoryModule_ProvidesAmenityFilterRepositoryFactory(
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
  public IAmenityFilterRepository get() {
    // Argument evaluation runs left to right: context, manager, serverAPI, dbHelper, then realm.
    return providesAmenityFilterRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), 
        realmProvider.get());
  }

  /**
   * Static equivalent of the constructor; the parameter positions must stay matched to the fields.
   */
  public static RepositoryModule_ProvidesAmenityFilterRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new RepositoryModule_ProvidesAmenityFilterRepositoryFactory(contextProvider, managerProvider, serverAPIProvider, dbHelperProvider, 
        realmProvider);
  }

  /**
   * Static path that builds from ready values; get() also routes through it.
   */
  public static IAmenityFilterRepository providesAmenityFilterRepository(Context context,
      DataManager manager, ServerAPI serverAPI, DBHelper dbHelper, Realm realm) {
    // checkNotNullFromProvides returns the repository unchanged unless it is null, in which case
    // it throws.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAmenityFilterRepository(context, manager, serverAPI, 
        dbHelper, realm));
  }
}

/*
 * Creates AmenityFilterRepositoryImpl objects for Dagger from five providers: Context, ServerAPI,
 * DataManager, DBHelper and Realm. get() resolves all five at call time and passes them in
 * constructor order through newInstance, which makes a new repository on every call. The factory
 * holds no state besides the providers.
 */
package com.garlero.riseliving.ui.staff.reservations.filters;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class AmenityFilterRepositoryImpl_Factory implements Factory<AmenityFilterRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * The Realm comes from this provider on each get(), so every repository keeps whichever Realm
   * the provider supplies at that moment.
   */
  private final Provider<Realm> realmProvider;

  public AmenityFilterRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public AmenityFilterRepositoryImpl get() {
    // The provider order must match the constructor's parameter order. All five types differ, so a
    // swapped argument would fail to compile rather than silently mix up values.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), managerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  /**
   * Builds a new factory around the given providers on each call; nothing is cached between calls.
   */
  public static AmenityFilterRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    return new AmenityFilterRepositoryImpl_Factory(contextProvider, serverAPIProvider, managerProvider, dbHelperProvider, realmProvider);
  }

  public static AmenityFilterRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DataManager manager, DBHelper dbHelper, Realm realm) {
    return new AmenityFilterRepositoryImpl(context, serverAPI, manager, dbHelper, realm);
  }
}

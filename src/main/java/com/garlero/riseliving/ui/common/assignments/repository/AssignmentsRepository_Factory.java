/*
 * Builds an AssignmentsRepository for Dagger from a Context, ServerAPI, DataManager, DBHelper and
 * Realm, each taken from its own provider. The constructor and create() only store the five
 * providers, so nothing is fetched while the factory is being set up. Each get() call asks every
 * provider again and passes the results to newInstance, which makes a new repository on every
 * call.
 */
package com.garlero.riseliving.ui.common.assignments.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class AssignmentsRepository_Factory implements Factory<AssignmentsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Realm> realmProvider;

  public AssignmentsRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public AssignmentsRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order;
    // if one throws, the later ones are never asked and no repository is built.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dataManagerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  /**
   * Wraps the providers without calling them, so creating the factory never triggers construction
   * of any dependency.
   */
  public static AssignmentsRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    return new AssignmentsRepository_Factory(contextProvider, serverAPIProvider, dataManagerProvider, dbHelperProvider, realmProvider);
  }

  /**
   * Skips the providers and takes ready instances; the parameter order here must match the
   * AssignmentsRepository constructor exactly.
   */
  public static AssignmentsRepository newInstance(Context context, ServerAPI serverAPI,
      DataManager dataManager, DBHelper dbHelper, Realm realm) {
    return new AssignmentsRepository(context, serverAPI, dataManager, dbHelper, realm);
  }
}

/*
 * Fills the injected fields of a VisitorsPreauthorizedListActivity using the four providers it
 * keeps from create onward. injectMembers writes the DataManager, Realm and DBHelper fields
 * inherited from the base activity through BaseActivity_MembersInjector, then writes serverAPI
 * through injectServerAPI. Because injectServerAPI assigns instance.serverAPI directly from this
 * package, the field must not be made private.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.base.BaseActivity_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class VisitorsPreauthorizedListActivity_MembersInjector implements MembersInjector<VisitorsPreauthorizedListActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public VisitorsPreauthorizedListActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  public static MembersInjector<VisitorsPreauthorizedListActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider) {
    return new VisitorsPreauthorizedListActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider);
  }

  @Override
  public void injectMembers(VisitorsPreauthorizedListActivity instance) {
    // Base fields go first, and each line calls its provider once, so running injectMembers again
    // overwrites every field with newly provided values.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPI(instance, serverAPIProvider.get());
  }

  public static void injectServerAPI(VisitorsPreauthorizedListActivity instance,
      ServerAPI serverAPI) {
    // No null check is made here, so a null ServerAPI from the caller is stored as it is.
    instance.serverAPI = serverAPI;
  }
}

/*
 * Fills the injected fields of a VisitorsPreauthorizedDetailActivity. injectMembers reads one
 * value from each of four providers and sets the three inherited fields through
 * BaseActivity_MembersInjector. It then sets serverAPI, the only field this activity adds.
 * injectServerAPI assigns the field directly, so serverAPI must stay non-private and reachable
 * from this package, and the method can be called alone to replace just that dependency.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.base.BaseActivity_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class VisitorsPreauthorizedDetailActivity_MembersInjector implements MembersInjector<VisitorsPreauthorizedDetailActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public VisitorsPreauthorizedDetailActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  public static MembersInjector<VisitorsPreauthorizedDetailActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider) {
    return new VisitorsPreauthorizedDetailActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider);
  }

  @Override
  public void injectMembers(VisitorsPreauthorizedDetailActivity instance) {
    // Each line takes a new value from its provider, so injecting the same activity twice replaces
    // all four fields.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPI(instance, serverAPIProvider.get());
  }

  public static void injectServerAPI(VisitorsPreauthorizedDetailActivity instance,
      ServerAPI serverAPI) {
    // No null check is made, so a null ServerAPI is stored as it is.
    instance.serverAPI = serverAPI;
  }
}

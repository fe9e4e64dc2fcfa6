/*
 * Sets the dependencies of an ActivityAddActivity from five stored providers. injectMembers takes
 * one value from each provider. It passes the data manager, Realm and database helper to
 * BaseActivity_MembersInjector for the inherited fields. It then writes the server API and the
 * add-activity request straight into the activity's own fields.
 */
package com.garlero.riseliving.ui.staff.addActivity;

import com.garlero.riseliving.models.staff.AddActivityRequest;
import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.base.BaseActivity_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ActivityAddActivity_MembersInjector implements MembersInjector<ActivityAddActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<AddActivityRequest> requestProvider;

  public ActivityAddActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<AddActivityRequest> requestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.requestProvider = requestProvider;
  }

  /**
   * Same as calling the constructor; the five providers are only stored here, and none is asked
   * for a value.
   */
  public static MembersInjector<ActivityAddActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<AddActivityRequest> requestProvider) {
    return new ActivityAddActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider, requestProvider);
  }

  @Override
  public void injectMembers(ActivityAddActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    // Own fields follow the inherited ones; each injection pulls a value from requestProvider
    // again, so whether two activities share one request object depends on how that provider is
    // scoped.
    injectServerAPI(instance, serverAPIProvider.get());
    injectRequest(instance, requestProvider.get());
  }

  public static void injectServerAPI(ActivityAddActivity instance, ServerAPI serverAPI) {
    instance.serverAPI = serverAPI;
  }

  /**
   * Direct field write, so the request field in ActivityAddActivity has to remain accessible from
   * this package.
   */
  public static void injectRequest(ActivityAddActivity instance, AddActivityRequest request) {
    instance.request = request;
  }
}

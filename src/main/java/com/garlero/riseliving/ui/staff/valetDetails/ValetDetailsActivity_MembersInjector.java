/*
 * Fills the injected fields of a ValetDetailsActivity. create stores five providers, and
 * injectMembers then pulls one value from each. It assigns the three fields declared on the base
 * activity through BaseActivity_MembersInjector before it sets this activity's own serverAPI and
 * valetDetailsRequest. The static inject methods write the fields directly, so those fields must
 * stay non-private and visible from this package.
 */
package com.garlero.riseliving.ui.staff.valetDetails;

import com.garlero.riseliving.models.staff.details.ValetDetailsRequest;
import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.base.BaseActivity_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ValetDetailsActivity_MembersInjector implements MembersInjector<ValetDetailsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<ValetDetailsRequest> valetDetailsRequestProvider;

  public ValetDetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ValetDetailsRequest> valetDetailsRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.valetDetailsRequestProvider = valetDetailsRequestProvider;
  }

  public static MembersInjector<ValetDetailsActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ValetDetailsRequest> valetDetailsRequestProvider) {
    return new ValetDetailsActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider, valetDetailsRequestProvider);
  }

  @Override
  public void injectMembers(ValetDetailsActivity instance) {
    // Base-class fields are set first, so the inherited DataManager, Realm and DBHelper are
    // already in place when the subclass fields are written.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // A Realm is taken from its provider on every injection, and whether it is fresh or shared
    // depends on that provider.
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPI(instance, serverAPIProvider.get());
    // The activity receives whatever ValetDetailsRequest object its binding supplies instead of
    // building one itself.
    injectValetDetailsRequest(instance, valetDetailsRequestProvider.get());
  }

  public static void injectServerAPI(ValetDetailsActivity instance, ServerAPI serverAPI) {
    instance.serverAPI = serverAPI;
  }

  public static void injectValetDetailsRequest(ValetDetailsActivity instance,
      ValetDetailsRequest valetDetailsRequest) {
    instance.valetDetailsRequest = valetDetailsRequest;
  }
}

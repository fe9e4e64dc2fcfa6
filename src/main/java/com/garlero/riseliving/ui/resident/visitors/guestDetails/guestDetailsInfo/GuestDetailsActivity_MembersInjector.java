/*
 * Injects the fields of a GuestDetailsActivity. injectMembers first sets the DataManager, Realm
 * and DBHelper fields through the static helpers of BaseActivity_MembersInjector. It then sets the
 * activity's own ServerResidentAPI and ServiceDetailsRequest fields through the two static methods
 * declared here. create and the constructor only store the five providers. Each one is resolved
 * once per injectMembers call.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo;

import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.base.BaseActivity_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class GuestDetailsActivity_MembersInjector implements MembersInjector<GuestDetailsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Holds the provider for the activity's mRealm field. It is resolved each time injectMembers
   * runs.
   */
  private final Provider<Realm> mRealmProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ServerResidentAPI> serverAPIResidentProvider;

  private final Provider<ServiceDetailsRequest> serviceDetailsRequestProvider;

  public GuestDetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerResidentAPI> serverAPIResidentProvider,
      Provider<ServiceDetailsRequest> serviceDetailsRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIResidentProvider = serverAPIResidentProvider;
    this.serviceDetailsRequestProvider = serviceDetailsRequestProvider;
  }

  public static MembersInjector<GuestDetailsActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerResidentAPI> serverAPIResidentProvider,
      Provider<ServiceDetailsRequest> serviceDetailsRequestProvider) {
    return new GuestDetailsActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIResidentProvider, serviceDetailsRequestProvider);
  }

  @Override
  public void injectMembers(GuestDetailsActivity instance) {
    // Reusing the BaseActivity_MembersInjector helpers means the inherited fields are set the same
    // way as for other activities sharing that base class. These three are filled before the two
    // fields declared on GuestDetailsActivity.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    // The ServerResidentAPI and ServiceDetailsRequest come from their own providers. These fields
    // hold whatever objects those providers return at this moment.
    injectServerAPIResident(instance, serverAPIResidentProvider.get());
    injectServiceDetailsRequest(instance, serviceDetailsRequestProvider.get());
  }

  public static void injectServerAPIResident(GuestDetailsActivity instance,
      ServerResidentAPI serverAPIResident) {
    // This assigns the field directly, so serverAPIResident on GuestDetailsActivity must stay
    // visible to this package.
    instance.serverAPIResident = serverAPIResident;
  }

  public static void injectServiceDetailsRequest(GuestDetailsActivity instance,
      ServiceDetailsRequest serviceDetailsRequest) {
    // Sets serviceDetailsRequest as the last field, completing injection for the activity.
    instance.serviceDetailsRequest = serviceDetailsRequest;
  }
}

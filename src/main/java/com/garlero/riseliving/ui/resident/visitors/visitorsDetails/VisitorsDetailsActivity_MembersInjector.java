/*
 * Fills the injectable fields of a VisitorsDetailsActivity from five Dagger providers that it
 * keeps from construction. injectMembers takes one value per provider. It routes the DataManager,
 * Realm and DBHelper to BaseActivity_MembersInjector's static setters for the fields the activity
 * inherits. It then sets the server API and the service-details request through the two static
 * setters here.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsDetails;

import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.base.BaseActivity_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class VisitorsDetailsActivity_MembersInjector implements MembersInjector<VisitorsDetailsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ServerResidentAPI> serverAPIResidentProvider;

  private final Provider<ServiceDetailsRequest> serviceDetailsRequestProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers runs.
   */
  public VisitorsDetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerResidentAPI> serverAPIResidentProvider,
      Provider<ServiceDetailsRequest> serviceDetailsRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIResidentProvider = serverAPIResidentProvider;
    this.serviceDetailsRequestProvider = serviceDetailsRequestProvider;
  }

  public static MembersInjector<VisitorsDetailsActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerResidentAPI> serverAPIResidentProvider,
      Provider<ServiceDetailsRequest> serviceDetailsRequestProvider) {
    return new VisitorsDetailsActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIResidentProvider, serviceDetailsRequestProvider);
  }

  @Override
  public void injectMembers(VisitorsDetailsActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPIResident(instance, serverAPIResidentProvider.get());
    injectServiceDetailsRequest(instance, serviceDetailsRequestProvider.get());
  }

  /**
   * Direct assignment means serverAPIResident, like serviceDetailsRequest below, cannot be private
   * in VisitorsDetailsActivity. These setters also let other code set one field on its own.
   */
  public static void injectServerAPIResident(VisitorsDetailsActivity instance,
      ServerResidentAPI serverAPIResident) {
    instance.serverAPIResident = serverAPIResident;
  }

  public static void injectServiceDetailsRequest(VisitorsDetailsActivity instance,
      ServiceDetailsRequest serviceDetailsRequest) {
    instance.serviceDetailsRequest = serviceDetailsRequest;
  }
}

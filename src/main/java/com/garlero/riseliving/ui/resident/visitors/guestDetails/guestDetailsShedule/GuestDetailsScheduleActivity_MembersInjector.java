/*
 * Fills the injectable fields of a GuestDetailsScheduleActivity from six Dagger providers that it
 * holds from construction. Each injectMembers call takes one value from each provider. It hands
 * the DataManager, Realm and DBHelper to BaseActivity_MembersInjector's static setters for the
 * fields the activity inherits. It then assigns the server API and the two request objects through
 * this class's own static setters, which other code can also call to set a single field.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule;

import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest;
import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.base.BaseActivity_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class GuestDetailsScheduleActivity_MembersInjector implements MembersInjector<GuestDetailsScheduleActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ServerResidentAPI> serverAPIResidentProvider;

  private final Provider<ServiceDetailsRequest> serviceDetailsRequestProvider;

  private final Provider<AddGuestScheduleRequest> addGuestScheduleRequestProvider;

  /**
   * Only stores the providers, and none is queried until injectMembers runs. Building this object
   * therefore fetches no Realm, API client or request object.
   */
  public GuestDetailsScheduleActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerResidentAPI> serverAPIResidentProvider,
      Provider<ServiceDetailsRequest> serviceDetailsRequestProvider,
      Provider<AddGuestScheduleRequest> addGuestScheduleRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIResidentProvider = serverAPIResidentProvider;
    this.serviceDetailsRequestProvider = serviceDetailsRequestProvider;
    this.addGuestScheduleRequestProvider = addGuestScheduleRequestProvider;
  }

  /**
   * Static entry point that does the same as the constructor. It returns the MembersInjector
   * interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<GuestDetailsScheduleActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerResidentAPI> serverAPIResidentProvider,
      Provider<ServiceDetailsRequest> serviceDetailsRequestProvider,
      Provider<AddGuestScheduleRequest> addGuestScheduleRequestProvider) {
    return new GuestDetailsScheduleActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIResidentProvider, serviceDetailsRequestProvider, addGuestScheduleRequestProvider);
  }

  @Override
  public void injectMembers(GuestDetailsScheduleActivity instance) {
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPIResident(instance, serverAPIResidentProvider.get());
    injectServiceDetailsRequest(instance, serviceDetailsRequestProvider.get());
    injectAddGuestScheduleRequest(instance, addGuestScheduleRequestProvider.get());
  }

  /**
   * Writes the field directly instead of through a setter, so serverAPIResident cannot be private
   * in GuestDetailsScheduleActivity. The same holds for the two setters below.
   */
  public static void injectServerAPIResident(GuestDetailsScheduleActivity instance,
      ServerResidentAPI serverAPIResident) {
    instance.serverAPIResident = serverAPIResident;
  }

  public static void injectServiceDetailsRequest(GuestDetailsScheduleActivity instance,
      ServiceDetailsRequest serviceDetailsRequest) {
    instance.serviceDetailsRequest = serviceDetailsRequest;
  }

  public static void injectAddGuestScheduleRequest(GuestDetailsScheduleActivity instance,
      AddGuestScheduleRequest addGuestScheduleRequest) {
    instance.addGuestScheduleRequest = addGuestScheduleRequest;
  }
}

/*
 * Fills the dependency fields of an ActivityDetailsActivity from six providers it holds from
 * construction onward. injectMembers pulls one value from each provider. It passes the first three
 * to BaseActivity_MembersInjector, which sets the inherited data manager, Realm and database
 * helper. It then sets the activity's own server API and two request objects through the static
 * inject methods below. Nothing is resolved until injectMembers runs, so the providers can be
 * supplied before their values can be produced.
 */
package com.garlero.riseliving.ui.staff.activitiDetails;

import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest;
import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest;
import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.base.BaseActivity_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ActivityDetailsActivity_MembersInjector implements MembersInjector<ActivityDetailsActivity> {
  /**
   * The fields keep providers rather than values, so each injectMembers call fetches results
   * again; whether those are new objects or shared ones depends on the providers passed in.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<ActivityDetailsRequest> activityDetailsRequestProvider;

  private final Provider<AddActivityComentRequest> addActivityComentRequestProvider;

  public ActivityDetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ActivityDetailsRequest> activityDetailsRequestProvider,
      Provider<AddActivityComentRequest> addActivityComentRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.activityDetailsRequestProvider = activityDetailsRequestProvider;
    this.addActivityComentRequestProvider = addActivityComentRequestProvider;
  }

  /**
   * Works the same as the constructor and takes the providers in the same order, so callers
   * building the injector this way must keep that argument order.
   */
  public static MembersInjector<ActivityDetailsActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ActivityDetailsRequest> activityDetailsRequestProvider,
      Provider<AddActivityComentRequest> addActivityComentRequestProvider) {
    return new ActivityDetailsActivity_MembersInjector(dataManagerProvider, mRealmProvider,
        dbHelperProvider, serverAPIProvider, activityDetailsRequestProvider, addActivityComentRequestProvider);
  }

  @Override
  public void injectMembers(ActivityDetailsActivity instance) {
    // Inherited fields are set before the activity's own, so all six fields are filled by the time
    // this method returns; each provider is asked exactly once per injection.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPI(instance, serverAPIProvider.get());
    injectActivityDetailsRequest(instance, activityDetailsRequestProvider.get());
    injectAddActivityComentRequest(instance, addActivityComentRequestProvider.get());
  }

  /**
   * Assigns the field directly, so the serverAPI field in ActivityDetailsActivity must stay
   * visible to this package; making it private would break this assignment.
   */
  public static void injectServerAPI(ActivityDetailsActivity instance, ServerAPI serverAPI) {
    instance.serverAPI = serverAPI;
  }

  public static void injectActivityDetailsRequest(ActivityDetailsActivity instance,
      ActivityDetailsRequest activityDetailsRequest) {
    instance.activityDetailsRequest = activityDetailsRequest;
  }

  public static void injectAddActivityComentRequest(ActivityDetailsActivity instance,
      AddActivityComentRequest addActivityComentRequest) {
    instance.addActivityComentRequest = addActivityComentRequest;
  }
}

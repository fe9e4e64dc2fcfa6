/*
 * Fills the injected fields of an AvailableSubcategoryActivity that already exists instead of
 * constructing one. injectMembers takes one value from each of five providers. It passes the first
 * three to BaseActivity_MembersInjector's static helpers and writes the last two directly into the
 * activity's serverAPI and listReservationsRequest fields. The base activity's values are set
 * before the subclass fields. Nothing in the activity should rely on any of these fields until
 * injectMembers has returned.
 */
package com.garlero.riseliving.ui.staff.reservations.availableSubcategory;

import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest;
import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.base.BaseActivity_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class AvailableSubcategoryActivity_MembersInjector implements MembersInjector<AvailableSubcategoryActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  /**
   * Gives the activity its ListReservationsRequest; this is obtained again on every injection
   * rather than cached in the injector.
   */
  private final Provider<ListReservationsRequest> listReservationsRequestProvider;

  public AvailableSubcategoryActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ListReservationsRequest> listReservationsRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.listReservationsRequestProvider = listReservationsRequestProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on the interface. Each call
   * wraps the given providers in a new injector.
   */
  public static MembersInjector<AvailableSubcategoryActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ListReservationsRequest> listReservationsRequestProvider) {
    return new AvailableSubcategoryActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider, listReservationsRequestProvider);
  }

  @Override
  public void injectMembers(AvailableSubcategoryActivity instance) {
    // Each provider is asked once per injection, so an unscoped provider gives every activity its
    // own DataManager, Realm and DBHelper.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    // The two subclass fields are assigned after the base activity's fields, through this class's
    // own static setters.
    injectServerAPI(instance, serverAPIProvider.get());
    injectListReservationsRequest(instance, listReservationsRequestProvider.get());
  }

  /**
   * This static setter assigns the field directly and can be used without any providers. Because
   * it writes instance.serverAPI from another class, the field must not be private.
   */
  public static void injectServerAPI(AvailableSubcategoryActivity instance, ServerAPI serverAPI) {
    instance.serverAPI = serverAPI;
  }

  /**
   * Works the same way as injectServerAPI. It writes the request object straight into the field,
   * and that field also cannot be private.
   */
  public static void injectListReservationsRequest(AvailableSubcategoryActivity instance,
      ListReservationsRequest listReservationsRequest) {
    instance.listReservationsRequest = listReservationsRequest;
  }
}

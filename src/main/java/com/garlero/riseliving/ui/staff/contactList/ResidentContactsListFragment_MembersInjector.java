/*
 * Fills the fields of a ResidentContactsListFragment from five providers: a data manager, a Realm,
 * a DB helper, a server API and a contact request. create only wraps the providers in a new
 * injector. Each injectMembers call asks every provider for one value and passes it to a static
 * setter. The first four values go through the setters on BaseFragment_MembersInjector, and only
 * contactRequest is assigned by this class.
 */
package com.garlero.riseliving.ui.staff.contactList;

import com.garlero.riseliving.models.staff.ContactRequest;
import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.base.BaseFragment_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ResidentContactsListFragment_MembersInjector implements MembersInjector<ResidentContactsListFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<ContactRequest> contactRequestProvider;

  public ResidentContactsListFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<ContactRequest> contactRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.contactRequestProvider = contactRequestProvider;
  }

  public static MembersInjector<ResidentContactsListFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ContactRequest> contactRequestProvider) {
    return new ResidentContactsListFragment_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider, contactRequestProvider);
  }

  @Override
  public void injectMembers(ResidentContactsListFragment instance) {
    // Every provider is queried again on each injectMembers call, so injecting two fragments calls
    // get() twice on each provider.
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseFragment_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectServerAPI(instance, serverAPIProvider.get());
    // The fragment's own field is set last, after the four values handled through the
    // base-fragment setters.
    injectContactRequest(instance, contactRequestProvider.get());
  }

  /**
   * Being public and static, this can set the field without an injector instance; it stores the
   * value as given, null included.
   */
  public static void injectContactRequest(ResidentContactsListFragment instance,
      ContactRequest contactRequest) {
    instance.contactRequest = contactRequest;
  }
}

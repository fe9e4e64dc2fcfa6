/*
 * Sets four fields of a BaseFragment (dataManager, mRealm, dbHelper and serverAPI) from Dagger
 * Providers supplied at construction. injectMembers pulls one value from each provider in that
 * order and passes it to the matching static setter, which assigns the fragment's field directly.
 * No field is checked for null, so a provider that yields null leaves that field null. The static
 * setters let a caller place a single value on a fragment without going through the other three
 * providers.
 */
package com.garlero.riseliving.ui.base;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  /**
   * Providers are stored as given and not called until injectMembers runs, so building the
   * injector fetches no DataManager, Realm, helper or API object.
   */
  public BaseFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerAPI> serverAPIProvider) {
    return new BaseFragment_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each provider's get runs once per injection, in the fixed order data manager, Realm, helper,
    // API; an exception from one stops the rest, leaving earlier fields set.
    injectDataManager(instance, dataManagerProvider.get());
    injectMRealm(instance, mRealmProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPI(instance, serverAPIProvider.get());
  }

  public static void injectDataManager(BaseFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectMRealm(BaseFragment instance, Realm mRealm) {
    instance.mRealm = mRealm;
  }

  public static void injectDbHelper(BaseFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectServerAPI(BaseFragment instance, ServerAPI serverAPI) {
    instance.serverAPI = serverAPI;
  }
}

/*
 * Sets three fields of a BaseActivity, namely dataManager, mRealm and dbHelper, from Dagger
 * Providers kept since construction. injectMembers pulls one value from each provider and passes
 * it to the matching static setter in the order data manager, Realm, database helper. The target
 * fields must be reachable from this package, since the setters assign them directly.
 */
package com.garlero.riseliving.ui.base;

import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public BaseActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * The arguments pass straight through to the constructor, so their order here must match its
   * parameters.
   */
  public static MembersInjector<BaseActivity> create(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider) {
    return new BaseActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set one after another; if a provider throws, the fields set before it keep their
    // new values and the later ones are left unchanged.
    injectDataManager(instance, dataManagerProvider.get());
    injectMRealm(instance, mRealmProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  public static void injectDataManager(BaseActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectMRealm(BaseActivity instance, Realm mRealm) {
    instance.mRealm = mRealm;
  }

  public static void injectDbHelper(BaseActivity instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}

/*
 * Sets dataManager, dbHelper and mRealm on a BaseDialogFragment from three Dagger Providers held
 * as final fields. injectMembers calls get on each provider once per injection and hands the
 * result to a static setter that assigns the fragment's field directly. The static setters can
 * also be used alone to place a specific value.
 */
package com.garlero.riseliving.ui.base;

import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Realm> mRealmProvider;

  /**
   * Takes the providers in the order data manager, DB helper, Realm, which differs from the
   * Realm-before-helper order in BaseActivity_MembersInjector.
   */
  public BaseDialogFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> mRealmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> mRealmProvider) {
    return new BaseDialogFragment_MembersInjector(dataManagerProvider, dbHelperProvider, mRealmProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // A fresh get call on each injection means a fragment injected twice receives whatever each
    // provider returns at that moment; if a provider throws, earlier fields stay set.
    injectDataManager(instance, dataManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMRealm(instance, mRealmProvider.get());
  }

  public static void injectDataManager(BaseDialogFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectDbHelper(BaseDialogFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectMRealm(BaseDialogFragment instance, Realm mRealm) {
    instance.mRealm = mRealm;
  }
}

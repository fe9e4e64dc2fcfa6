/*
 * Fills the data manager, DB helper and Realm fields of a PackageLocationByFragment. create stores
 * the three providers, and injectMembers asks each provider for a value and writes it through a
 * static setter that assigns the field directly. All three setters are declared in this class
 * rather than on a base-fragment injector.
 */
package com.garlero.riseliving.ui.staff.packageDetails;

import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class PackageLocationByFragment_MembersInjector implements MembersInjector<PackageLocationByFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Realm> mRealmProvider;

  public PackageLocationByFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> mRealmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<PackageLocationByFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> mRealmProvider) {
    return new PackageLocationByFragment_MembersInjector(dataManagerProvider, dbHelperProvider, mRealmProvider);
  }

  @Override
  public void injectMembers(PackageLocationByFragment instance) {
    // Fields are written in the order data manager, DB helper, Realm, with a fresh get() call for
    // each field on every injection.
    injectDataManager(instance, dataManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMRealm(instance, mRealmProvider.get());
  }

  /**
   * Each setter assigns without checks, so a null from a provider is stored as is.
   */
  public static void injectDataManager(PackageLocationByFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectDbHelper(PackageLocationByFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectMRealm(PackageLocationByFragment instance, Realm mRealm) {
    instance.mRealm = mRealm;
  }
}

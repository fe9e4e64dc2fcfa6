/*
 * Sets dbHelper and dataManager on a BaseFragmentNew from two Dagger Providers. injectMembers
 * reads the helper first and the data manager second, passing each value to a static setter that
 * writes the fragment's field. Unlike BaseFragment_MembersInjector, it fills no Realm and no
 * ServerAPI field.
 */
package com.garlero.riseliving.ui.base;

import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentNew_MembersInjector implements MembersInjector<BaseFragmentNew> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public BaseFragmentNew_MembersInjector(Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BaseFragmentNew> create(Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new BaseFragmentNew_MembersInjector(dbHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragmentNew instance) {
    // Order matters only if a provider throws: dbHelper is set before dataManager is fetched, so a
    // failure there leaves the helper set and the manager unchanged.
    injectDbHelper(instance, dbHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDbHelper(BaseFragmentNew instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectDataManager(BaseFragmentNew instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}

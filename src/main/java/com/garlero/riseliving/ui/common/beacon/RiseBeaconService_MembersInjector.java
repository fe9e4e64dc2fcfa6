/*
 * Injects two fields into a RiseBeaconService that already exists. injectMembers fetches a
 * DBHelper and a DataManager from the stored providers and assigns each one through a static
 * helper. The direct field writes compile only because those fields are not private. The helpers
 * can also be called on their own with ready instances.
 */
package com.garlero.riseliving.ui.common.beacon;

import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiseBeaconService_MembersInjector implements MembersInjector<RiseBeaconService> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public RiseBeaconService_MembersInjector(Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RiseBeaconService> create(Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new RiseBeaconService_MembersInjector(dbHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(RiseBeaconService instance) {
    // dbHelper is fetched and assigned before dataManager is requested. If the first provider
    // throws, neither field is written.
    injectDbHelper(instance, dbHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * This is a plain overwrite: calling it twice leaves the field holding the second instance.
   */
  public static void injectDbHelper(RiseBeaconService instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectDataManager(RiseBeaconService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}

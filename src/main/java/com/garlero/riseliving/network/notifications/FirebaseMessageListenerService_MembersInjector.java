/*
 * Assigns the dataManager and dbHelper fields of a FirebaseMessageListenerService. create wraps
 * two providers, and injectMembers calls get() on each once per injection, assigning the data
 * manager first. The assignment goes through the static helpers, which callers can also use to set
 * a given value directly.
 */
package com.garlero.riseliving.network.notifications;

import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseMessageListenerService_MembersInjector implements MembersInjector<FirebaseMessageListenerService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public FirebaseMessageListenerService_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<FirebaseMessageListenerService> create(
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    return new FirebaseMessageListenerService_MembersInjector(dataManagerProvider, dbHelperProvider);
  }

  /**
   * Each call asks the providers again, so whether instances are shared depends on the providers'
   * scope, not on this class.
   */
  @Override
  public void injectMembers(FirebaseMessageListenerService instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  public static void injectDataManager(FirebaseMessageListenerService instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectDbHelper(FirebaseMessageListenerService instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}

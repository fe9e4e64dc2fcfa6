/*
 * Fills the injectable fields of a ForgotPasswordActivity from four providers held since
 * construction. Three of those fields belong to the base activity and are set through the static
 * helpers of BaseActivity_MembersInjector; the ServerAPI field is set here by injectServerAPI. No
 * value is stored between calls: every injectMembers call asks each provider again, so whether two
 * activities share an instance depends only on how each provider is scoped.
 */
package com.garlero.riseliving.ui.common.forgotPassword;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.base.BaseActivity_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider) {
    return new ForgotPasswordActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Base-class fields are filled before the ServerAPI field, and each provider's get() runs
    // exactly once for each injected activity.
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    injectServerAPI(instance, serverAPIProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument is stored as is; this needs
   * serverAPI to be visible from this package.
   */
  public static void injectServerAPI(ForgotPasswordActivity instance, ServerAPI serverAPI) {
    instance.serverAPI = serverAPI;
  }
}

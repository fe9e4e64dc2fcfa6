/*
 * Supplies NotificationsRepository instances to Dagger from three providers: the Application, the
 * resident server API and the DBHelper. create wraps the providers; get reads each one once per
 * call and passes the values to newInstance in constructor order. newInstance calls the
 * constructor directly, so a repository can also be built by hand.
 */
package com.garlero.riseliving.ui.resident.notifications.repository;

import android.app.Application;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  /**
   * Holds an Application provider that feeds the repository's context parameter, so the repository
   * receives the application-wide context rather than an activity.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public NotificationsRepository_Factory(Provider<Application> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Argument order must match the constructor of NotificationsRepository: context first, then
    // the API, then DBHelper.
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get(), dbHelperProvider.get());
  }

  public static NotificationsRepository_Factory create(Provider<Application> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new NotificationsRepository_Factory(contextProvider, serverResidentAPIProvider, dbHelperProvider);
  }

  /**
   * The Application is accepted where the repository expects its context, and it is passed through
   * unchanged.
   */
  public static NotificationsRepository newInstance(Application context,
      ServerResidentAPI serverResidentAPI, DBHelper dbHelper) {
    return new NotificationsRepository(context, serverResidentAPI, dbHelper);
  }
}

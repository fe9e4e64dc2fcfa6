/*
 * Produces SignUpStepOneRepositoryImpl objects for Dagger from providers of a Context, a
 * ServerAPI, a DBHelper and a DataManager. The static create method stores the four providers in a
 * new factory. Each get call reads one value from every provider in that order and passes them to
 * newInstance, which calls the repository constructor. Unlike the settings repository factory,
 * DBHelper comes before DataManager here, matching this repository's constructor.
 */
package com.garlero.riseliving.ui.common.signupStepOne.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpStepOneRepositoryImpl_Factory implements Factory<SignUpStepOneRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SignUpStepOneRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SignUpStepOneRepositoryImpl get() {
    // No caching occurs, so each call yields a separate repository built from whatever the
    // providers return at that moment.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static SignUpStepOneRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SignUpStepOneRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Usable directly when the four dependencies are already available, for example to build the
   * repository by hand.
   */
  public static SignUpStepOneRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new SignUpStepOneRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}

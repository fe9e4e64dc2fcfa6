/*
 * Produces SignUpStepTwoRepositoryImpl objects for Dagger from providers of a Context, a
 * ServerAPI, a DBHelper and a DataManager. The static create method stores the providers in a new
 * factory. get then reads one value from each provider and passes them, in constructor order, to
 * newInstance, which calls the repository constructor directly. Because nothing is cached, a new
 * repository is built on every call.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpStepTwoRepositoryImpl_Factory implements Factory<SignUpStepTwoRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SignUpStepTwoRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SignUpStepTwoRepositoryImpl get() {
    // DBHelper is passed before DataManager here; that order must track the
    // SignUpStepTwoRepositoryImpl constructor if its signature changes.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static SignUpStepTwoRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SignUpStepTwoRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  public static SignUpStepTwoRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new SignUpStepTwoRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}

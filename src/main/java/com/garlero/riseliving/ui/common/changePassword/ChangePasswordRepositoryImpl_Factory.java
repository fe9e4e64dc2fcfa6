/*
 * Builds a ChangePasswordRepositoryImpl for Dagger from a ServerAPI, a DataManager and a Context.
 * The constructor and create() only hold the three providers. get() queries them in the
 * constructor's order and passes the results to newInstance, so every call creates a new
 * repository.
 */
package com.garlero.riseliving.ui.common.changePassword;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRepositoryImpl_Factory implements Factory<ChangePasswordRepositoryImpl> {
  private final Provider<ServerAPI> serverAPIProvider;

  /**
   * This supplies the DataManager; the field keeps the constructor parameter's name.
   */
  private final Provider<DataManager> managerProvider;

  private final Provider<Context> contextProvider;

  public ChangePasswordRepositoryImpl_Factory(Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> managerProvider, Provider<Context> contextProvider) {
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePasswordRepositoryImpl get() {
    // Arguments are evaluated left to right: ServerAPI first, then DataManager, then Context. That
    // order differs from the assignments repository, where Context comes first.
    return newInstance(serverAPIProvider.get(), managerProvider.get(), contextProvider.get());
  }

  public static ChangePasswordRepositoryImpl_Factory create(Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> managerProvider, Provider<Context> contextProvider) {
    return new ChangePasswordRepositoryImpl_Factory(serverAPIProvider, managerProvider, contextProvider);
  }

  /**
   * Builds the repository directly from ready instances. The parameter order must stay ServerAPI,
   * DataManager, Context to match the constructor.
   */
  public static ChangePasswordRepositoryImpl newInstance(ServerAPI serverAPI, DataManager manager,
      Context context) {
    return new ChangePasswordRepositoryImpl(serverAPI, manager, context);
  }
}

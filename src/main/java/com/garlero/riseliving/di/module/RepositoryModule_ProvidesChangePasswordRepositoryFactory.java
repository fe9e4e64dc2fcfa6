/*
 * Supplies the change-password repository as a Dagger Factory. Context, DataManager and ServerAPI
 * providers are stored and resolved on every get() call. Their values go to
 * RepositoryModule.INSTANCE in that order, and a null result is rejected with an exception.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.changePassword.IChangePasswordRepository;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesChangePasswordRepositoryFactory implements Factory<IChangePasswordRepository> {
  private final Provider<Context> contextProvider;

  /**
   * DataManager comes before ServerAPI in this factory, which is the opposite of the
   * change-language factory.
   */
  private final Provider<DataManager> managerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesChangePasswordRepositoryFactory(Provider<Context> contextProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IChangePasswordRepository get() {
    // All three providers are asked again on each call, left to right.
    return providesChangePasswordRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  /**
   * Static construction path; the arguments are forwarded unchanged to the constructor.
   */
  public static RepositoryModule_ProvidesChangePasswordRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesChangePasswordRepositoryFactory(contextProvider, managerProvider, serverAPIProvider);
  }

  /**
   * Builds directly from values already in hand, without the providers.
   */
  public static IChangePasswordRepository providesChangePasswordRepository(Context context,
      DataManager manager, ServerAPI serverAPI) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesChangePasswordRepository(context, manager, serverAPI));
  }
}

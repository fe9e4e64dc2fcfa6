/*
 * Supplies the change-language repository as a Dagger Factory. It holds Context, ServerAPI and
 * DataManager providers, resolves all three on each get() call and passes the values to
 * RepositoryModule.INSTANCE. A null result raises an exception. Here serverAPI comes before
 * dataManager, which is the reverse of the change-password factory, so the argument positions must
 * follow this module method's own signature.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.change_language.IChangeLanguageRepository;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesChangeLanguageRepositoryFactory implements Factory<IChangeLanguageRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  /**
   * Named dataManagerProvider here rather than managerProvider, but it holds the same DataManager
   * type.
   */
  private final Provider<DataManager> dataManagerProvider;

  public RepositoryModule_ProvidesChangeLanguageRepositoryFactory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IChangeLanguageRepository get() {
    // The providers are resolved in order: context, serverAPI, dataManager.
    return providesChangeLanguageRepository(contextProvider.get(), serverAPIProvider.get(), dataManagerProvider.get());
  }

  /**
   * Static form of the constructor with the same three-provider order.
   */
  public static RepositoryModule_ProvidesChangeLanguageRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> dataManagerProvider) {
    return new RepositoryModule_ProvidesChangeLanguageRepositoryFactory(contextProvider, serverAPIProvider, dataManagerProvider);
  }

  public static IChangeLanguageRepository providesChangeLanguageRepository(Context context,
      ServerAPI serverAPI, DataManager dataManager) {
    // A null repository from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesChangeLanguageRepository(context, serverAPI, dataManager));
  }
}

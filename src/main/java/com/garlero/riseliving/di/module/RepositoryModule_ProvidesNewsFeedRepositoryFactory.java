/*
 * Creates an INewsFeedRepository from a context and two API clients, ServerAPI and
 * ServerResidentAPI. It resolves their providers inside get() and passes the values to
 * RepositoryModule.INSTANCE.providesNewsFeedRepository. It takes no DataManager or DBHelper. The
 * module's result passes a non-null check before it is returned.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesNewsFeedRepositoryFactory implements Factory<INewsFeedRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  /**
   * Kept apart from serverAPIProvider because the module method takes the two API types as
   * separate parameters.
   */
  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesNewsFeedRepositoryFactory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public INewsFeedRepository get() {
    // Resolution order is context, serverAPI, serverResidentAPI. Each call repeats all three
    // lookups and the module call.
    return providesNewsFeedRepository(contextProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesNewsFeedRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesNewsFeedRepositoryFactory(contextProvider, serverAPIProvider, serverResidentAPIProvider);
  }

  public static INewsFeedRepository providesNewsFeedRepository(Context context,
      ServerAPI serverAPI, ServerResidentAPI serverResidentAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesNewsFeedRepository(context, serverAPI, serverResidentAPI));
  }
}

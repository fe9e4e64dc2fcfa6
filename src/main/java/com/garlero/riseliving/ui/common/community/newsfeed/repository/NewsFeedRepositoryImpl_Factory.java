/*
 * Dagger factory that builds a NewsFeedRepositoryImpl from three injected providers: a Context, a
 * ServerResidentAPI and a ServerAPI. The graph gets the factory through create, and each get call
 * then pulls one value from every provider and passes them to newInstance, which calls the
 * constructor in that fixed argument order.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFeedRepositoryImpl_Factory implements Factory<NewsFeedRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerResidentAPI> residentAPIProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public NewsFeedRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> residentAPIProvider, Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.residentAPIProvider = residentAPIProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public NewsFeedRepositoryImpl get() {
    // Nothing is cached here, so each call builds a new repository; any scoping has to come from
    // whatever wraps this factory.
    return newInstance(contextProvider.get(), residentAPIProvider.get(), serverAPIProvider.get());
  }

  public static NewsFeedRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> residentAPIProvider, Provider<ServerAPI> serverAPIProvider) {
    return new NewsFeedRepositoryImpl_Factory(contextProvider, residentAPIProvider, serverAPIProvider);
  }

  /**
   * Static path that builds the repository straight from dependencies that are already resolved,
   * with no factory instance needed.
   */
  public static NewsFeedRepositoryImpl newInstance(Context context, ServerResidentAPI residentAPI,
      ServerAPI serverAPI) {
    return new NewsFeedRepositoryImpl(context, residentAPI, serverAPI);
  }
}

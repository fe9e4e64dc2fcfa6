/*
 * Builds CommentRepository objects for Dagger. The factory stores one Provider per constructor
 * argument. Each get() call pulls a Context, a ServerAPI and a ServerResidentAPI, in that order,
 * and passes them to the static newInstance, which calls the constructor. create wraps providers
 * in a new factory, and newInstance serves callers that already hold the three dependencies.
 */
package com.garlero.riseliving.ui.common.comments.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public CommentRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  /**
   * Always builds a new repository, because newInstance calls the constructor each time; sharing
   * of the underlying dependencies is left to the providers.
   */
  @Override
  public CommentRepository get() {
    return newInstance(contextProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get());
  }

  public static CommentRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new CommentRepository_Factory(contextProvider, serverAPIProvider, serverResidentAPIProvider);
  }

  public static CommentRepository newInstance(Context context, ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI) {
    return new CommentRepository(context, serverAPI, serverResidentAPI);
  }
}

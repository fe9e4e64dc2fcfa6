/*
 * Dagger factory for DiscoverRepository, which needs a Context, a ServerAPI and a DataManager.
 * create stores three providers, and get resolves each once per call and hands them to
 * newInstance, which invokes the constructor directly.
 */
package com.garlero.riseliving.ui.resident.discover.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> dataManagerProvider;

  public DiscoverRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DiscoverRepository get() {
    // Each get call constructs a new DiscoverRepository; argument order follows the constructor:
    // context, server API, data manager.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dataManagerProvider.get());
  }

  public static DiscoverRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    return new DiscoverRepository_Factory(contextProvider, serverAPIProvider, dataManagerProvider);
  }

  /**
   * Static entry that skips providers, letting callers holding ready instances build the
   * repository directly.
   */
  public static DiscoverRepository newInstance(Context context, ServerAPI serverAPI,
      DataManager dataManager) {
    return new DiscoverRepository(context, serverAPI, dataManager);
  }
}

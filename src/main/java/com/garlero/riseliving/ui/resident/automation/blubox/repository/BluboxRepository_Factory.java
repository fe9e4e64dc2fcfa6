/*
 * Builds BluboxRepository objects for Dagger from a Context provider and a ServerResidentAPI
 * provider, both stored at construction. Each get call takes one value from each provider, the
 * Context first, and passes both to newInstance, which constructs a new repository. The static
 * create method is an alternative to calling the constructor.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluboxRepository_Factory implements Factory<BluboxRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public BluboxRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public BluboxRepository get() {
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get());
  }

  public static BluboxRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new BluboxRepository_Factory(contextProvider, serverResidentAPIProvider);
  }

  /**
   * Callable directly with a Context and an API client, with no providers involved.
   */
  public static BluboxRepository newInstance(Context context,
      ServerResidentAPI serverResidentAPI) {
    return new BluboxRepository(context, serverResidentAPI);
  }
}

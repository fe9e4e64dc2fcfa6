/*
 * Builds a SchindlerRepository from a Context provider and a ServerResidentAPI provider. On every
 * call, get draws one value from each provider, context first, and passes them to newInstance,
 * which calls the repository constructor. No repository is kept here between calls.
 */
package com.garlero.riseliving.ui.resident.schindler.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchindlerRepository_Factory implements Factory<SchindlerRepository> {
  // Typed as a plain Context, so the repository receives whichever Context binding the graph
  // supplies.
  private final Provider<Context> contextProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public SchindlerRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public SchindlerRepository get() {
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get());
  }

  public static SchindlerRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new SchindlerRepository_Factory(contextProvider, serverResidentAPIProvider);
  }

  public static SchindlerRepository newInstance(Context context,
      ServerResidentAPI serverResidentAPI) {
    return new SchindlerRepository(context, serverResidentAPI);
  }
}

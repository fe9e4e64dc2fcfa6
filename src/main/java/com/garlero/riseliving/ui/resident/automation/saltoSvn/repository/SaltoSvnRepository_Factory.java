/*
 * Builds SaltoSvnRepository objects for Dagger from a single ServerResidentAPI provider. The
 * provider is consulted only when get runs, not when the factory is created.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.repository;

import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaltoSvnRepository_Factory implements Factory<SaltoSvnRepository> {
  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public SaltoSvnRepository_Factory(Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public SaltoSvnRepository get() {
    // A new SaltoSvnRepository is built on every call, around whatever API instance the provider
    // returns.
    return newInstance(serverResidentAPIProvider.get());
  }

  public static SaltoSvnRepository_Factory create(
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new SaltoSvnRepository_Factory(serverResidentAPIProvider);
  }

  /**
   * Direct construction path for callers that already hold a ServerResidentAPI.
   */
  public static SaltoSvnRepository newInstance(ServerResidentAPI serverResidentAPI) {
    return new SaltoSvnRepository(serverResidentAPI);
  }
}

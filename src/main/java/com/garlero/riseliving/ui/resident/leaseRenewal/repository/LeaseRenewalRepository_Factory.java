/*
 * Builds LeaseRenewalRepository instances for Dagger from two providers, one for the resident
 * server API and one for the DBHelper. Dagger gets the factory through create and calls get
 * whenever a repository is needed; get takes a value from each provider and hands both to
 * newInstance, which calls the constructor directly.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.repository;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaseRenewalRepository_Factory implements Factory<LeaseRenewalRepository> {
  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public LeaseRenewalRepository_Factory(Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public LeaseRenewalRepository get() {
    // Each call asks both providers again, so whether two repositories share an API or DBHelper
    // depends on how those providers are scoped.
    return newInstance(serverResidentAPIProvider.get(), dbHelperProvider.get());
  }

  public static LeaseRenewalRepository_Factory create(
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider) {
    return new LeaseRenewalRepository_Factory(serverResidentAPIProvider, dbHelperProvider);
  }

  public static LeaseRenewalRepository newInstance(ServerResidentAPI serverResidentAPI,
      DBHelper dbHelper) {
    return new LeaseRenewalRepository(serverResidentAPI, dbHelper);
  }
}

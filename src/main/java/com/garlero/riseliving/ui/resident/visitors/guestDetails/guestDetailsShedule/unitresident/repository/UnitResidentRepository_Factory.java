/*
 * Builds UnitResidentRepository objects for Dagger from three providers: an Android Context, the
 * DataManager and the resident server API. The constructor and create() only store these
 * providers. get() reads each provider and passes the values to newInstance, which calls the
 * repository constructor in the order context, data manager, API.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitResidentRepository_Factory implements Factory<UnitResidentRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public UnitResidentRepository_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public UnitResidentRepository get() {
    return newInstance(contextProvider.get(), dataManagerProvider.get(), serverResidentAPIProvider.get());
  }

  public static UnitResidentRepository_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new UnitResidentRepository_Factory(contextProvider, dataManagerProvider, serverResidentAPIProvider);
  }

  public static UnitResidentRepository newInstance(Context context, DataManager dataManager,
      ServerResidentAPI serverResidentAPI) {
    return new UnitResidentRepository(context, dataManager, serverResidentAPI);
  }
}

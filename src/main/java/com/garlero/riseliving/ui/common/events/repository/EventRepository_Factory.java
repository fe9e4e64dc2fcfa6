/*
 * Builds EventRepository instances for Dagger from three providers: an Android Context, a
 * DataManager and a ServerAPI. get() reads all three and passes them to newInstance, which calls
 * the constructor. create() only stores the providers, so no dependency is resolved until get()
 * runs.
 */
package com.garlero.riseliving.ui.common.events.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public EventRepository_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider, Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public EventRepository get() {
    // The arguments follow the EventRepository constructor order: context, data manager, then
    // server API. Each provider is read afresh on every call.
    return newInstance(contextProvider.get(), dataManagerProvider.get(), serverAPIProvider.get());
  }

  public static EventRepository_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new EventRepository_Factory(contextProvider, dataManagerProvider, serverAPIProvider);
  }

  // Builds the repository directly when all three dependencies are already available, without
  // going through the providers.
  public static EventRepository newInstance(Context context, DataManager dataManager,
      ServerAPI serverAPI) {
    return new EventRepository(context, dataManager, serverAPI);
  }
}

/*
 * Builds a WorkOrderRepository from a Context and a ServerAPI. get() resolves both Providers and
 * passes the values to newInstance, which calls the repository constructor. create is the static
 * entry point that wraps the two Providers.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderRepository_Factory implements Factory<WorkOrderRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  public WorkOrderRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public WorkOrderRepository get() {
    // There is no caching here: each get() returns a new repository object.
    return newInstance(contextProvider.get(), serverAPIProvider.get());
  }

  public static WorkOrderRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider) {
    return new WorkOrderRepository_Factory(contextProvider, serverAPIProvider);
  }

  public static WorkOrderRepository newInstance(Context context, ServerAPI serverAPI) {
    return new WorkOrderRepository(context, serverAPI);
  }
}

/*
 * Builds WorkorderManagerRepositoryImpl instances for Dagger. The create method stores the three
 * providers, and each get call asks every provider for a value and passes the results to
 * newInstance, which calls the constructor. This factory keeps no instance of its own, so whether
 * callers share one repository depends only on how the providers are scoped.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkorderManagerRepositoryImpl_Factory implements Factory<WorkorderManagerRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerAPI> serverAPIProvider;

  private final Provider<DataManager> dataManagerProvider;

  public WorkorderManagerRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WorkorderManagerRepositoryImpl get() {
    // The providers are queried again on every get call, in constructor-argument order. If one of
    // them throws, construction stops there and nothing is kept.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dataManagerProvider.get());
  }

  public static WorkorderManagerRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    return new WorkorderManagerRepositoryImpl_Factory(contextProvider, serverAPIProvider, dataManagerProvider);
  }

  public static WorkorderManagerRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DataManager dataManager) {
    return new WorkorderManagerRepositoryImpl(context, serverAPI, dataManager);
  }
}

/*
 * Builds ProxyRepositoryImpl objects for Dagger from four providers: the Context, the
 * ServerResidentAPI, the DataManager and the IAccessLogRepository. The constructor and create only
 * store these providers and resolve none of them. Each get call pulls one value from every
 * provider, in that fixed order, and passes them to newInstance.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProxyRepositoryImpl_Factory implements Factory<ProxyRepositoryImpl> {
  /**
   * The Context provider stays unresolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<IAccessLogRepository> accessLogRepoProvider;

  public ProxyRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<IAccessLogRepository> accessLogRepoProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.accessLogRepoProvider = accessLogRepoProvider;
  }

  @Override
  public ProxyRepositoryImpl get() {
    // Each call makes a new ProxyRepositoryImpl. Whether the four dependencies are shared between
    // calls depends on how their providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get(), dataManagerProvider.get(), accessLogRepoProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only wraps the four providers.
   */
  public static ProxyRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<IAccessLogRepository> accessLogRepoProvider) {
    return new ProxyRepositoryImpl_Factory(contextProvider, serverResidentAPIProvider, dataManagerProvider, accessLogRepoProvider);
  }

  /**
   * Builds a repository straight from ready values without going through providers. The arguments
   * must stay in the ProxyRepositoryImpl constructor's order.
   */
  public static ProxyRepositoryImpl newInstance(Context context,
      ServerResidentAPI serverResidentAPI, DataManager dataManager,
      IAccessLogRepository accessLogRepo) {
    return new ProxyRepositoryImpl(context, serverResidentAPI, dataManager, accessLogRepo);
  }
}

/*
 * Assembles an IProxyRepository from a context, a DataManager, a ServerResidentAPI and an
 * IAccessLogRepository. Construction is delegated to
 * RepositoryModule.INSTANCE.providesProxyRepository. The access log repository comes through its
 * own provider, so getting a proxy repository also triggers whatever resolution that provider
 * performs. All four providers are stored untouched until get(). get() resolves them and rejects a
 * null result with a NullPointerException.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository;
import com.garlero.riseliving.ui.resident.automation.proxy.repository.IProxyRepository;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesProxyRepositoryFactory implements Factory<IProxyRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  /**
   * A second repository is injected here as a dependency. It is resolved last, after the context,
   * DataManager and ServerResidentAPI.
   */
  private final Provider<IAccessLogRepository> accessLogRepoProvider;

  public RepositoryModule_ProvidesProxyRepositoryFactory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<IAccessLogRepository> accessLogRepoProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.accessLogRepoProvider = accessLogRepoProvider;
  }

  @Override
  public IProxyRepository get() {
    // Each call resolves all four providers anew, including the access log repository. Whether the
    // two repositories share state therefore depends on how that provider is scoped.
    return providesProxyRepository(contextProvider.get(), dataManagerProvider.get(), serverResidentAPIProvider.get(), accessLogRepoProvider.get());
  }

  public static RepositoryModule_ProvidesProxyRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<IAccessLogRepository> accessLogRepoProvider) {
    return new RepositoryModule_ProvidesProxyRepositoryFactory(contextProvider, dataManagerProvider, serverResidentAPIProvider, accessLogRepoProvider);
  }

  /**
   * Same delegation and null check as get(), but without going through the providers.
   */
  public static IProxyRepository providesProxyRepository(Context context, DataManager dataManager,
      ServerResidentAPI serverResidentAPI, IAccessLogRepository accessLogRepo) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesProxyRepository(context, dataManager, serverResidentAPI, accessLogRepo));
  }
}

/*
 * Supplies the Blubox repository as a Dagger Factory. It needs only a Context and the
 * resident-side ServerResidentAPI. Both are resolved on each get() call, passed to
 * RepositoryModule.INSTANCE, and the result is null-checked.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.automation.blubox.repository.IBluboxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesBluboxRepositoryFactory implements Factory<IBluboxRepository> {
  private final Provider<Context> contextProvider;

  /**
   * This is the only network dependency; this repository takes no DataManager or DBHelper.
   */
  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesBluboxRepositoryFactory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public IBluboxRepository get() {
    // Both providers are asked on every call, context first.
    return providesBluboxRepository(contextProvider.get(), serverResidentAPIProvider.get());
  }

  /**
   * Static construction path taking the same two providers.
   */
  public static RepositoryModule_ProvidesBluboxRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesBluboxRepositoryFactory(contextProvider, serverResidentAPIProvider);
  }

  public static IBluboxRepository providesBluboxRepository(Context context,
      ServerResidentAPI serverResidentAPI) {
    // Throws if the module method hands back null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesBluboxRepository(context, serverResidentAPI));
  }
}

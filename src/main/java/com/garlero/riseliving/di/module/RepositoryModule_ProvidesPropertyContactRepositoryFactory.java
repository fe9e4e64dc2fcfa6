/*
 * Supplies an IPropertyContactRepository by resolving a context, a DataManager and a
 * ServerResidentAPI. It hands them to RepositoryModule.INSTANCE.providesPropertyContactRepository.
 * The providers are captured at construction and read only inside get(). So a dependency that
 * cannot be resolved yet when the factory is built causes no error until the first get(). The
 * module's return value is checked for null before it reaches the caller.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.contacts.repository.IPropertyContactRepository;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPropertyContactRepositoryFactory implements Factory<IPropertyContactRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesPropertyContactRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public IPropertyContactRepository get() {
    // Every call resolves all three providers again rather than reusing earlier values.
    return providesPropertyContactRepository(contextProvider.get(), managerProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesPropertyContactRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesPropertyContactRepositoryFactory(contextProvider, managerProvider, serverResidentAPIProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null. Otherwise it returns the module's
   * object as is.
   */
  public static IPropertyContactRepository providesPropertyContactRepository(Context context,
      DataManager manager, ServerResidentAPI serverResidentAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesPropertyContactRepository(context, manager, serverResidentAPI));
  }
}

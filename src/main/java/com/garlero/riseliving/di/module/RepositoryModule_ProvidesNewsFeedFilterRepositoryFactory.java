/*
 * Produces an INewsFeedFilterRepository from an Application and a DataManager. Both are fetched
 * from providers at get() time and passed to
 * RepositoryModule.INSTANCE.providesNewsFeedFilterRepository. A null result becomes a
 * NullPointerException.
 */
package com.garlero.riseliving.di.module;

import android.app.Application;

import com.garlero.riseliving.ui.common.community.filter.repo.INewsFeedFilterRepository;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesNewsFeedFilterRepositoryFactory implements Factory<INewsFeedFilterRepository> {
  /**
   * Despite its name, this provider yields an Application. The module method receives that
   * Application as its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<DataManager> managerProvider;

  public RepositoryModule_ProvidesNewsFeedFilterRepositoryFactory(
      Provider<Application> contextProvider, Provider<DataManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public INewsFeedFilterRepository get() {
    // The Application is resolved before the DataManager, and both are fetched again on every
    // call.
    return providesNewsFeedFilterRepository(contextProvider.get(), managerProvider.get());
  }

  public static RepositoryModule_ProvidesNewsFeedFilterRepositoryFactory create(
      Provider<Application> contextProvider, Provider<DataManager> managerProvider) {
    return new RepositoryModule_ProvidesNewsFeedFilterRepositoryFactory(contextProvider, managerProvider);
  }

  public static INewsFeedFilterRepository providesNewsFeedFilterRepository(Application context,
      DataManager manager) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesNewsFeedFilterRepository(context, manager));
  }
}

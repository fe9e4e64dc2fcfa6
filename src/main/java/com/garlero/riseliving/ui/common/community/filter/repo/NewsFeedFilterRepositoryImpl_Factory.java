/*
 * Builds NewsFeedFilterRepositoryImpl objects for Dagger. get() pulls an Application and a
 * DataManager from the two stored providers and passes them to the static newInstance, which calls
 * the constructor, so each call returns a new repository. create wraps the providers, and
 * newInstance serves callers that already hold both values.
 */
package com.garlero.riseliving.ui.common.community.filter.repo;

import android.app.Application;

import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFeedFilterRepositoryImpl_Factory implements Factory<NewsFeedFilterRepositoryImpl> {
  /**
   * Despite its name, this provider yields an Application, and that Application is passed to the
   * constructor's first argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NewsFeedFilterRepositoryImpl_Factory(Provider<Application> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewsFeedFilterRepositoryImpl get() {
    return newInstance(contextProvider.get(), dataManagerProvider.get());
  }

  public static NewsFeedFilterRepositoryImpl_Factory create(Provider<Application> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NewsFeedFilterRepositoryImpl_Factory(contextProvider, dataManagerProvider);
  }

  /**
   * The Application goes first and the DataManager second, matching the constructor's argument
   * order.
   */
  public static NewsFeedFilterRepositoryImpl newInstance(Application context,
      DataManager dataManager) {
    return new NewsFeedFilterRepositoryImpl(context, dataManager);
  }
}

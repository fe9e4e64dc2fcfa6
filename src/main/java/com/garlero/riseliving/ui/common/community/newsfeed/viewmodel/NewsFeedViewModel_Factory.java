/*
 * Dagger factory for NewsFeedViewModel that holds providers for the Application and for the
 * INewsFeedRepository binding. get resolves both providers on each call and hands them to
 * newInstance, so the view model receives whichever implementation is bound to the interface.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.viewmodel;

import android.app.Application;

import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFeedViewModel_Factory implements Factory<NewsFeedViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<INewsFeedRepository> repoProvider;

  public NewsFeedViewModel_Factory(Provider<Application> appProvider,
      Provider<INewsFeedRepository> repoProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public NewsFeedViewModel get() {
    return newInstance(appProvider.get(), repoProvider.get());
  }

  public static NewsFeedViewModel_Factory create(Provider<Application> appProvider,
      Provider<INewsFeedRepository> repoProvider) {
    return new NewsFeedViewModel_Factory(appProvider, repoProvider);
  }

  /**
   * Static entry point that needs no factory instance; the argument order matches the view model
   * constructor.
   */
  public static NewsFeedViewModel newInstance(Application app, INewsFeedRepository repo) {
    return new NewsFeedViewModel(app, repo);
  }
}

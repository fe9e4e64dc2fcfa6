/*
 * Supplies NewsFeedFilterViewModel objects to Dagger. get() takes an INewsFeedFilterRepository
 * from the stored provider and passes it to newInstance, which calls the constructor, so each call
 * yields a fresh view model. The repository is requested through its interface, so whichever
 * implementation is bound to that interface is the one the view model receives.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel;

import com.garlero.riseliving.ui.common.community.filter.repo.INewsFeedFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFeedFilterViewModel_Factory implements Factory<NewsFeedFilterViewModel> {
  private final Provider<INewsFeedFilterRepository> repoProvider;

  public NewsFeedFilterViewModel_Factory(Provider<INewsFeedFilterRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NewsFeedFilterViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static NewsFeedFilterViewModel_Factory create(
      Provider<INewsFeedFilterRepository> repoProvider) {
    return new NewsFeedFilterViewModel_Factory(repoProvider);
  }

  /**
   * Lets code that already holds a repository build the view model without a provider.
   */
  public static NewsFeedFilterViewModel newInstance(INewsFeedFilterRepository repo) {
    return new NewsFeedFilterViewModel(repo);
  }
}

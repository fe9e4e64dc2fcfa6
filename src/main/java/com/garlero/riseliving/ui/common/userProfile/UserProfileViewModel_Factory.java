/*
 * Constructs UserProfileViewModel for Dagger. get() pulls an Application and an
 * IUserProfileRepository from the stored providers and passes them to the static newInstance,
 * which calls the constructor.
 */
package com.garlero.riseliving.ui.common.userProfile;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<IUserProfileRepository> repoProvider;

  public UserProfileViewModel_Factory(Provider<Application> appProvider,
      Provider<IUserProfileRepository> repoProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Builds a new view model on each call. The repository arrives through its interface type, so
    // the concrete class comes from whatever binding supplies IUserProfileRepository.
    return newInstance(appProvider.get(), repoProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<Application> appProvider,
      Provider<IUserProfileRepository> repoProvider) {
    return new UserProfileViewModel_Factory(appProvider, repoProvider);
  }

  public static UserProfileViewModel newInstance(Application app,
      IUserProfileRepository repo) {
    return new UserProfileViewModel(app, repo);
  }
}

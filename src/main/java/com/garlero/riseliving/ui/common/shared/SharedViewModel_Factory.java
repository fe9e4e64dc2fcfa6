/*
 * Creates SharedViewModel instances for Dagger. Each get call takes a SharedRepository from the
 * single provider and passes it to the constructor through newInstance. Whether view models share
 * one repository is therefore decided by that provider's scope.
 */
package com.garlero.riseliving.ui.common.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private final Provider<SharedRepository> repoProvider;

  public SharedViewModel_Factory(Provider<SharedRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SharedViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SharedViewModel_Factory create(Provider<SharedRepository> repoProvider) {
    return new SharedViewModel_Factory(repoProvider);
  }

  public static SharedViewModel newInstance(SharedRepository repo) {
    return new SharedViewModel(repo);
  }
}

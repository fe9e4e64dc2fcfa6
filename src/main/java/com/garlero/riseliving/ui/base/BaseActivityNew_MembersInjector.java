/*
 * Fills the dataManager field of a BaseActivityNew from a Dagger Provider, implementing
 * MembersInjector so field injection can run on an activity that already exists.
 */
package com.garlero.riseliving.ui.base;

import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityNew_MembersInjector implements MembersInjector<BaseActivityNew> {
  private final Provider<DataManager> dataManagerProvider;

  public BaseActivityNew_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BaseActivityNew> create(Provider<DataManager> dataManagerProvider) {
    return new BaseActivityNew_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivityNew instance) {
    // Each call asks the provider again, so whether the same DataManager comes back depends on
    // that provider's scope.
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Being static, this can also be called with any DataManager without building an injector.
   */
  public static void injectDataManager(BaseActivityNew instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}

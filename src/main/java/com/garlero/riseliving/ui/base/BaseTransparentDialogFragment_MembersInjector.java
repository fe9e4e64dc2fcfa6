/*
 * Fills the single dataManager field of a BaseTransparentDialogFragment from a Dagger Provider.
 * The constructor only stores the provider, and each injectMembers call fetches a value and
 * assigns it through the static setter.
 */
package com.garlero.riseliving.ui.base;

import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTransparentDialogFragment_MembersInjector implements MembersInjector<BaseTransparentDialogFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public BaseTransparentDialogFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BaseTransparentDialogFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new BaseTransparentDialogFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(BaseTransparentDialogFragment instance) {
    // The provider is queried on every call, so reinjecting replaces dataManager with whatever the
    // provider returns then.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(BaseTransparentDialogFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}

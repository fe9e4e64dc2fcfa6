/*
 * Fills the dataManager field of an AppUpgradeBottomSheet that already exists. It takes the value
 * from the stored provider each time injectMembers runs and assigns it directly, which is only
 * possible because the field is not private.
 */
package com.garlero.riseliving.ui.common.bottomSheet;

import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpgradeBottomSheet_MembersInjector implements MembersInjector<AppUpgradeBottomSheet> {
  private final Provider<DataManager> dataManagerProvider;

  public AppUpgradeBottomSheet_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AppUpgradeBottomSheet> create(
      Provider<DataManager> dataManagerProvider) {
    return new AppUpgradeBottomSheet_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(AppUpgradeBottomSheet instance) {
    // The field holds whatever it had before until this runs, and each run replaces it with a
    // fresh provider result.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(AppUpgradeBottomSheet instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}

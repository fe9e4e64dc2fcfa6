/*
 * Sets the dataManager field of a GPSLocationReceiver from a stored DataManager provider;
 * injectMembers resolves the provider, then delegates to the static injectDataManager, which
 * callers holding a DataManager can also call directly.
 */
package com.garlero.riseliving.ui.common.receiver;

import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GPSLocationReceiver_MembersInjector implements MembersInjector<GPSLocationReceiver> {
  private final Provider<DataManager> dataManagerProvider;

  public GPSLocationReceiver_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<GPSLocationReceiver> create(
      Provider<DataManager> dataManagerProvider) {
    return new GPSLocationReceiver_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(GPSLocationReceiver instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(GPSLocationReceiver instance, DataManager dataManager) {
    // Plain field write, so the field must stay visible to this package.
    instance.dataManager = dataManager;
  }
}

/*
 * Fills the dataManager field of a BluetoothBroadCastReceiver: injectMembers fetches a DataManager
 * from the provider stored at construction and hands it to the static injectDataManager, which
 * writes the field directly.
 */
package com.garlero.riseliving.ui.common.receiver;

import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothBroadCastReceiver_MembersInjector implements MembersInjector<BluetoothBroadCastReceiver> {
  private final Provider<DataManager> dataManagerProvider;

  public BluetoothBroadCastReceiver_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BluetoothBroadCastReceiver> create(
      Provider<DataManager> dataManagerProvider) {
    return new BluetoothBroadCastReceiver_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(BluetoothBroadCastReceiver instance) {
    // Each call fetches from the provider again, so injecting one receiver twice may assign a
    // different DataManager, depending on scoping.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(BluetoothBroadCastReceiver instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}

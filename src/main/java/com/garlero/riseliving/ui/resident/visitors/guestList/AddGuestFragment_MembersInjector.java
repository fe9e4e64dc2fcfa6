/*
 * Sets the DataManager field of an AddGuestFragment from the one provider passed to the
 * constructor or to create().
 */
package com.garlero.riseliving.ui.resident.visitors.guestList;

import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGuestFragment_MembersInjector implements MembersInjector<AddGuestFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public AddGuestFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AddGuestFragment> create(Provider<DataManager> dataManagerProvider) {
    return new AddGuestFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(AddGuestFragment instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(AddGuestFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}

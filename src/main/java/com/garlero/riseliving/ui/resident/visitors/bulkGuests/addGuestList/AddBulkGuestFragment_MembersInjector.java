/*
 * Fills the dataManager field of an AddBulkGuestFragment. injectMembers asks the stored provider
 * for a DataManager and passes it to the static injectDataManager, which assigns it directly to
 * the fragment's field. The field is therefore only set once injectMembers has run.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList;

import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBulkGuestFragment_MembersInjector implements MembersInjector<AddBulkGuestFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public AddBulkGuestFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AddBulkGuestFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new AddBulkGuestFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(AddBulkGuestFragment instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(AddBulkGuestFragment instance, DataManager dataManager) {
    // This writes the field directly, so dataManager on AddBulkGuestFragment must stay accessible
    // from this package.
    instance.dataManager = dataManager;
  }
}

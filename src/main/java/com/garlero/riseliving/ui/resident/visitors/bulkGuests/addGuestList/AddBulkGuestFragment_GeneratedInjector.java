/*
 * Declares the single method through which Hilt injects the members of an AddBulkGuestFragment.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList;

public interface AddBulkGuestFragment_GeneratedInjector {
  void injectAddBulkGuestFragment(AddBulkGuestFragment addBulkGuestFragment);
}

/*
 * Declares the hook that injects an AddGuestFragment's fields.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList;

public interface AddGuestFragment_GeneratedInjector {
  void injectAddGuestFragment(AddGuestFragment addGuestFragment);
}

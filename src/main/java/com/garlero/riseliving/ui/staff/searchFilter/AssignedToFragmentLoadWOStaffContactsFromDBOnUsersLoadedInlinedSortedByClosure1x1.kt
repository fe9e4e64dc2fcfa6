/*
 * Orders staff contacts by display name uppercased in the app locale, so case is ignored: "bob"
 * sorts after "Alice" because "BOB" compares greater than "ALICE".
 */
package com.garlero.riseliving.ui.staff.searchFilter

import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.utils.LocaleHelper

class AssignedToFragmentLoadWOStaffContactsFromDBOnUsersLoadedInlinedSortedByClosure1x1<T> : Comparator<WOStaffUserContact> {
    override fun compare(o: WOStaffUserContact, o1: WOStaffUserContact) = compareValues(o.userDisplayName.uppercase(LocaleHelper.appLocale), o1.userDisplayName.uppercase(LocaleHelper.appLocale))
}

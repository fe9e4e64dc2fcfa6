/*
 * Orders contacts by display name from Z to A, ignoring case; passing b before a to compareValues
 * reverses the ascending order.
 */
package com.garlero.riseliving.ui.staff.contactList

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.LocaleHelper

class ResidentContactsListFragmentInitListContactsInlinedSortByDescendingClosure:Comparator<UserContact> {

    override fun compare(a: UserContact, b: UserContact): Int = compareValues(b.userDisplayName.uppercase(LocaleHelper.getAppLocale()), a.userDisplayName.uppercase(
        LocaleHelper.getAppLocale()))
}

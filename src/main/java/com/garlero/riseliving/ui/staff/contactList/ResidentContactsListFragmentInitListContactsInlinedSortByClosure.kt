/*
 * Orders contacts alphabetically by display name, ignoring case by uppercasing both names with the
 * app locale, so "alpha" sorts before "Bravo".
 */
package com.garlero.riseliving.ui.staff.contactList

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.LocaleHelper

class ResidentContactsListFragmentInitListContactsInlinedSortByClosure : Comparator<UserContact> {
    override fun compare(a: UserContact, b: UserContact): Int = compareValues(a.userDisplayName.uppercase(LocaleHelper.getAppLocale()), b.userDisplayName.uppercase(
        LocaleHelper.getAppLocale()))

}

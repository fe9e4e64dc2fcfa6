/*
 * Orders contacts by unit number text, uppercased with the app locale; a contact without a unit
 * compares as the text "NULL", and "10" sorts before "9".
 */
package com.garlero.riseliving.ui.staff.contactList

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.LocaleHelper

class ResidentContactsListFragmentInitListContactsInlinedSortByClosure2 : Comparator<UserContact> {
    override fun compare(a: UserContact, b: UserContact): Int = compareValues(a.unit?.unitNumber.toString().uppercase(
        LocaleHelper.getAppLocale()), b.unit?.unitNumber.toString().uppercase(LocaleHelper.getAppLocale()))
}

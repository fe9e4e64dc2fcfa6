/*
 * Orders Staff by name without regard to case, by uppercasing both names in the app locale.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import com.garlero.riseliving.utils.LocaleHelper

class StaffNameComparator :  Comparator<Staff> {
    override fun compare(o1: Staff, o2: Staff): Int {
        return compareValues(
            o1.name.uppercase(LocaleHelper.appLocale),
            o2.name.uppercase(LocaleHelper.appLocale)
        )
    }
}
